package lib.page.core

/**
 * One entry shown in the review / match notification: review type (-1 for the empty entry),
 * item id, texts and the category image.
 */
class NotiItem @JvmOverloads constructor(
    val type: Int,
    val itemId: Int,
    val content: String,
    val mean: String,
    var meanImg: Int? = null,
    val contentImg: Int? = null
)
