package lib.page.core

import android.widget.TextView

/**
 * Font measures of a TextView, in pixels.
 */
internal object TextMetrics {

    /**
     * Height of the font from ascent to descent, without leading.
     */
    fun fontHeight(view: TextView): Int {
        val metrics = view.paint.fontMetricsInt
        return metrics.descent - metrics.ascent
    }

    /**
     * Line height the font recommends, without any extra line spacing.
     */
    fun naturalLineHeight(view: TextView): Int = view.paint.getFontMetricsInt(null)
}
