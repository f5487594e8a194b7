package lib.page.core

/**
 * One word row of the learning statistics list: the item id, its word and its meaning.
 */
class WordItem(val wordId: Int, val title: String, val mean: String)
