package lib.page.core

/**
 * An infobox on the word card that resizes its texts when the infobox font sizes change.
 */
interface InfoboxBinder {

    fun applyTextSize(model: HanjaLayoutSizes)
}
