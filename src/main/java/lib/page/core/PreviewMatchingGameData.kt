package lib.page.core

/**
 * One word of the preview matching game: its text, the meaning shown on the other side, the item
 * id, and the labels shown under the word (its place in the category and the category title).
 */
data class PreviewMatchingGameData(
    val content: String,
    val meaning: String,
    val itemId: Int,
    val category: String,
    val subCategory: String
)
