package lib.page.core

import android.view.ViewGroup

/**
 * Copies the size and margins of source into dest.
 *
 * @param dest Layout params to copy into.
 * @param source Layout params to copy from.
 * @return dest.
 */
fun copyLayoutParams(dest: ViewGroup.LayoutParams, source: ViewGroup.LayoutParams?) = dest.applyLayoutParams(source)

fun ViewGroup.LayoutParams.applyLayoutParams(
    source: ViewGroup.LayoutParams?
): ViewGroup.LayoutParams {
    // A null source leaves this unchanged and still returns it.
    source ?: return this

    width = source.width
    height = source.height

    // Margins are copied only when both sides are MarginLayoutParams; otherwise only the size
    // carries over.
    if (this is ViewGroup.MarginLayoutParams &&
        source is ViewGroup.MarginLayoutParams) {
        leftMargin = source.leftMargin
        topMargin = source.topMargin
        rightMargin = source.rightMargin
        bottomMargin = source.bottomMargin

        // Copy relative margins but do not copy if they are undefined.
        if (source.isMarginRelative) {
            marginStart = source.marginStart
            marginEnd = source.marginEnd
        }
    }

    // Percent sizes are copied only when both sides are PercentLayoutParams.
    if (this is PercentLayoutParams && source is PercentLayoutParams) {
        percentWidth = source.percentWidth
        percentHeight = source.percentHeight
    }

    return this
}
