// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class RatingDrawables {
    /** Rounds the rating down to a whole step and keeps it within 0..max. */
    public static float normalizeRating(float rating, float max, float step) {
        float r = Math.max(0f, Math.min(rating, max));
        return step > 0 ? (float) Math.floor(r / step) * step : r;
    }

    /** A plain rectangle in the background colour; no stars are drawn here. */
    public static ShapeDrawable createStarsDrawable(float rating, int numStars, int tintColor, int grayColor, int backgroundColor) {
        ShapeDrawable drawable = new ShapeDrawable(new RectShape());
        drawable.getPaint().setColor(backgroundColor);
        return drawable;
    }
}
