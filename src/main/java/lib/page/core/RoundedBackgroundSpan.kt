/*
 * Draws text on a rounded rectangle of mColor that extends mRadius beyond the text on each side.
 * getSize stores the width that draw then uses, so the framework's measure call has to come before
 * draw.
 */
package lib.page.core

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(val mColor: Int, val mRadius: Float) : ReplacementSpan() {
    private var width = 0

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val oldColor = paint.color
        paint.color = mColor
        paint.isAntiAlias = true
        // The rectangle covers the font's ascent to descent around baseline y, not the full line
        // from top to bottom.
        val rect = RectF(x, (y + paint.ascent()), x + width, (y + paint.descent()))
        canvas.drawRoundRect(rect, 1f * mRadius, 1f * mRadius, paint)
        // The original color is restored before the text is drawn, so the text keeps the paint's
        // color; isAntiAlias stays set.
        paint.color = oldColor
        text?.let {
            canvas.drawText(text,start, end,x + mRadius, 1f * y , paint);
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // For example, mRadius 8 and text 40 px wide give a width of 56, with the text drawn
        // starting 8 px in from x.
        width = (mRadius * 2 + paint.measureText(text, start, end)).toInt()
        return width
    }
}
