/*
 * Sets up a thin progress bar along the bottom edge of an anchor view. The constructor gives the
 * ProgressBarView a fresh id, a ProgressDrawable background and layout rules that tie it to the
 * anchor. setProgress forwards to the drawable, which redraws a translucent white track and a blue
 * filled part.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.RelativeLayout;

public class ProgressBarView2 {
    private final ProgressBarView view;
    private final ProgressDrawable progressDrawable;

    public ProgressBarView2(Context context, ProgressBarView progressBarView, int anchorId) {
        this.view = progressBarView;
        this.view.setId((int) IdGenerator.nextId());
        this.progressDrawable = new ProgressDrawable();
        this.view.setBackground(this.progressDrawable);
        int height = DisplayUtils.dpToPx(5.0f, context);
        // Full width and 5 dp tall. Rule 8 is ALIGN_BOTTOM, 7 is ALIGN_RIGHT and 5 is ALIGN_LEFT,
        // so the bar sits over the anchor's bottom edge and spans its width.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, height);
        layoutParams.addRule(8, anchorId);
        layoutParams.addRule(7, anchorId);
        layoutParams.addRule(5, anchorId);
        this.view.setLayoutParams(layoutParams);
    }

    public void setProgress(float progress) {
        this.progressDrawable.setProgress(progress);
    }

    public static final class ProgressDrawable extends BaseDrawable {
        public static final int PROGRESS_COLOR = Color.parseColor("#42ADF5");
        public final Paint progressPaint;
        public final Paint trackPaint;
        /**
         * Fraction of the width to fill, meant to be between 0 and 1; the value is stored without
         * clamping.
         */
        public float progress;

        public ProgressDrawable() {
            Paint paint1 = new Paint();
            this.trackPaint = paint1;
            // -1 is white, and alpha 128 makes the track about half transparent.
            paint1.setColor(-1);
            this.trackPaint.setAlpha(128);
            this.trackPaint.setStyle(Paint.Style.FILL);
            this.trackPaint.setAntiAlias(true);
            Paint paint = new Paint();
            this.progressPaint = paint;
            paint.setColor(PROGRESS_COLOR);
            this.progressPaint.setStyle(Paint.Style.FILL);
            this.progressPaint.setAntiAlias(true);
        }

        public void setProgress(float progress) {
            this.progress = progress;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawRect(getBounds(), this.trackPaint);
            // Example: with bounds from 0 to 200 and progress 0.25, the blue part ends at x = 50.
            float fWidth = getBounds().right * this.progress;
            Rect bounds = getBounds();
            canvas.drawRect(bounds.left, bounds.top, fWidth, bounds.bottom, this.progressPaint);
        }
    }
}
