/*
 * Holds a TextView to an exact line height in pixels by turning the gap between the requested
 * height and the natural line height into extra line spacing. It also records how the gap to the
 * font height splits above and below the text. updateLineHeight skips repeated values, reapply
 * recomputes after font changes, and -1 restores default spacing.
 */
package lib.page.core

import android.os.Build
import android.widget.TextView

internal class LineSpacingHelper(
    private val view: TextView,
) {
    var topExtra: Int = 0
        private set

    var bottomExtra: Int = 0
        private set

    var requestedHeight: Int = -1
        private set

    init {
        view.includeFontPadding = false
    }

    fun updateLineHeight(lineHeightPx: Int) {
        if (requestedHeight == lineHeightPx) {
            return
        }

        requestedHeight = lineHeightPx
        applyLineHeight(lineHeightPx)
    }

    fun reapply() {
        applyLineHeight(requestedHeight)
    }

    fun applyLineHeight(lineHeightPx: Int) {
        if (lineHeightPx == -1) {
            resetLineSpacing()
            return
        }

        val fontHeight = TextMetrics.fontHeight(view)
        val extraSpacing = lineHeightPx - fontHeight

        // Integer division truncates toward zero, so an odd gap puts the extra pixel below when
        // shrinking and above when growing: -5 gives top -2 and bottom -3, while 5 gives bottom 2
        // and top 3.
        if (extraSpacing < 0) {
            topExtra = extraSpacing / 2
            bottomExtra = extraSpacing - topExtra
        } else {
            bottomExtra = extraSpacing / 2
            topExtra = extraSpacing - bottomExtra
        }

        val spacingMultiplier = lineHeightPx - TextMetrics.naturalLineHeight(view)
        view.setLineSpacing(spacingMultiplier.toFloat(), 1.0f)

        applyFallbackLineSpacing(false)
    }

    fun resetLineSpacing() {
        topExtra = 0
        bottomExtra = 0

        view.setLineSpacing(0f, 1f)

        applyFallbackLineSpacing(true)
    }

    fun applyFallbackLineSpacing(enabled: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setFallbackLineSpacing(enabled)
        }
    }
}
