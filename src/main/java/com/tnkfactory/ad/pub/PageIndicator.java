/*
 * Draws a row or column of page dots. The selected index is a filled circle at full radius, and
 * every other index is a stroked outline with an optional fill. The orientation fixes the axis,
 * and onMeasure and onDraw share the same geometry: dots of diameter 2·radius spaced 3·radius
 * apart, plus 10 px of slack. Callers set the count and style through the setters, and
 * setSelectedIndex redraws.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public final class PageIndicator extends View
{
    private Paint onFillPaint;  // page on fill
    private Paint offFillPaint; // page off fill
    private Paint linePaint;    // border line

    private int  count;
    private int  selectedIndex;
    private int  orientation;

    private float lineWidth;
    private float radius;
    private float innerRadius;

    public PageIndicator(final Context context, final int aOrientation)
    {
        super(context);
        this.orientation = aOrientation;

        linePaint    = new Paint(Paint.ANTI_ALIAS_FLAG);
        onFillPaint  = new Paint(Paint.ANTI_ALIAS_FLAG);
        offFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        onFillPaint.setStyle(Paint.Style.FILL);
        offFillPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        lineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, metrics);
        radius  = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
        // The stroke is centered on the circle's path, so shrinking the outline radius by half the
        // line width keeps the stroke's outer edge at radius.
        innerRadius = radius - lineWidth * 0.5f;

        linePaint.setStrokeWidth(lineWidth);

        onFillPaint.setColor(0xFFFFFFFF);
        // The off fill starts with zero alpha, so unselected dots are drawn as outlines only until
        // setOffFillColor gives the fill some alpha.
        offFillPaint.setColor(0x00FFFFFF);
        linePaint.setColor(0xFFBBBBBB);
    }

    private int measureThickness(final int measureSpec)
    {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        // Across the axis the result is the exact spec size, or else one dot diameter plus 10 px;
        // AT_MOST limits are ignored.
        final int diameter = (int) (2 * radius + 10);
        return specMode == MeasureSpec.EXACTLY ? specSize : diameter;
    }

    private int measureLength(final int measureSpec)
    {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        } else {
            // Sizes count dots of 2·radius with radius-wide gaps between them, plus 10 px. For
            // example, radius 8 px and 5 dots give 5*24 - 8 + 10 = 122 px.
            int length = (int) ((count * 3 * radius) - radius + 10);
            return length;
        }
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec)
    {
        int measuredWidth, measuredHeight;
        if (this.orientation == LinearLayout.VERTICAL) {
            measuredWidth = measureThickness(widthMeasureSpec);
            measuredHeight = measureLength(heightMeasureSpec);
        } else {
            measuredWidth = measureLength(widthMeasureSpec);
            measuredHeight = measureThickness(heightMeasureSpec);
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);

        // w is always the length along the dot axis and h the thickness; for horizontal, the x and
        // y coordinates are swapped when drawing.
        int w = this.orientation == LinearLayout.VERTICAL ? getHeight(): getWidth();
        int h = this.orientation == LinearLayout.VERTICAL ? getWidth() : getHeight();
        float startX = h / 2f;
        // Centers the dot span along the axis: with w 122, radius 8 and 5 dots the span is 112, so
        // the first center sits at 8 + 5 = 13 and each later one 24 px further on.
        float startY = radius + (w - (count * 3 * radius - radius)) / 2f;

        final float halfLineWidth = linePaint.getStrokeWidth() * 0.5f;

        for (int i = 0; i < count; i++) {
            float cx = startX;
            float cy = startY + i * (radius * 3);
            float r = radius;

            Paint paint = null;
            if (i == this.selectedIndex) {
                paint = this.onFillPaint;
            } else {
                // fill of an unselected circle
                if (offFillPaint.getAlpha() > 0) {
                    // This fill is skipped when the off fill is fully transparent; its radius ends
                    // inside the stroke's inner edge.
                    if (this.orientation == LinearLayout.VERTICAL) {
                        canvas.drawCircle(cx, cy, innerRadius - halfLineWidth, offFillPaint);
                    } else {
                        canvas.drawCircle(cy, cx, innerRadius - halfLineWidth, offFillPaint);
                    }
                }
                r = innerRadius;
                paint = linePaint;
            }

            if (this.orientation == LinearLayout.VERTICAL) {
                canvas.drawCircle(startX, cy, r, paint);
            } else {
                canvas.drawCircle(cy, startX, r, paint);
            }
        }
    }

    public final void setCount(final int count)
    {
        // Only stores the count; nothing requests a layout or a redraw here, so the new length
        // takes effect from the next measure pass.
        this.count = count;
    }

    public final void setSelectedIndex(final int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
        this.invalidate();
    }

    // Setters ---------------------------

    public final void setRadius(final float radius)
    {
        this.radius = radius;
        this.innerRadius = radius - lineWidth * 0.5f;
    }

    public final void setLineWidth(final float lineWidth)
    {
        this.lineWidth = lineWidth;
        this.linePaint.setStrokeWidth(lineWidth);

        this.innerRadius = this.radius - this.lineWidth * 0.5f;
    }

    public final void setLineColor(final int color)
    {
        this.linePaint.setColor(color);
    }

    public final void setOnFillColor(final int color)
    {
        this.onFillPaint.setColor(color);
    }

    public final void setOffFillColor(final int color)
    {
        this.offFillPaint.setColor(color);
    }

    public final void setOffRadius(final float radius)
    {
        // Sets the outline radius directly. setRadius and setLineWidth recompute it, so this must
        // be called after them.
        this.innerRadius = radius;
    }
}
