package lib.page.core

/**
 * One row of POPUP_PUSH in the delivery database; content, img and button may be null.
 */
class PopupPush(
    val itemId: Int,
    val content: String?,
    val itemVer: Int,
    val enabled: Boolean,
    val img: String?,
    val button: String?
)
