package lib.page.core

/**
 * One word/meaning pair of a matching game.
 */
data class MatchingData(val word: String?, val mean: String?, val id: Int)
