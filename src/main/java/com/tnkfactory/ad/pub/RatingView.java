/*
 * Shows a star rating as the view's background. The setters only store colors, the star count, the
 * maximum and the step size; setRating normalizes the value with RatingDrawables and installs a
 * freshly built stars drawable. Style changes therefore appear only after the next setRating call.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.widget.FrameLayout;

public final class RatingView extends FrameLayout {
    private int backgroundColor;
    private int grayColor;
    private int tintColor;
    private float stepSize;
    private float maxRating;
    private int numStars;
    private ShapeDrawable backgroundDrawable;

    public RatingView(final Context context) {
        super(context);
        // Colors are packed ARGB ints, so values with the alpha byte set read as negative numbers.
        this.tintColor = -8704;
        this.grayColor = -5789785;
        this.backgroundColor = -1;
        this.backgroundDrawable = null;
        this.numStars = 5;
        this.stepSize = 0.0f;
        this.maxRating = 5.0f;
    }

    public final void setTintColor(final int color) {
        this.tintColor = color;
    }

    /**
     * Stores the color for the star drawable instead of passing it to the view, so it has no
     * visible effect until setRating runs.
     */
    @Override
    public final void setBackgroundColor(final int color) {
        this.backgroundColor = color;
    }

    public final void setMaxRating(final float max) {
        // Zero or negative values are ignored here, as they are in setNumStars and setStepSize.
        if (max > 0.0f) {
            this.maxRating = max;
        }
    }

    public final void setGrayColor(final int grayColor) {
        this.grayColor = grayColor;
    }

    public final void setNumStars(final int numStars) {
        if (numStars > 0) {
            this.numStars = numStars;
        }
    }

    public final void setRating(final float rating) {
        final float actualRating = RatingDrawables.normalizeRating(rating, this.maxRating, this.stepSize);
        this.backgroundDrawable = RatingDrawables.createStarsDrawable(actualRating, this.numStars, this.tintColor, this.grayColor, this.backgroundColor);
        this.setBackground(this.backgroundDrawable);
    }

    public final void setStepSize(final float stepSize) {
        if (stepSize > 0.0f) {
            this.stepSize = stepSize;
        }
    }
}
