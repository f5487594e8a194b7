// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class BackgroundFactory {
    private static GradientDrawable gradient(int horizontal, int startColor, int endColor) {
        return new GradientDrawable(horizontal == 0 ? GradientDrawable.Orientation.LEFT_RIGHT
                : GradientDrawable.Orientation.TOP_BOTTOM, new int[] {startColor, endColor});
    }

    public static Drawable create(int horizontal, int startColor, int endColor) {
        return gradient(horizontal, startColor, endColor);
    }

    public static Drawable create(float strokeWidth, int horizontal, int startColor, int endColor, float strokeLine, int strokeColor) {
        GradientDrawable d = gradient(horizontal, startColor, endColor);
        d.setStroke((int) Math.max(strokeWidth, strokeLine), strokeColor);
        return d;
    }

    public static Drawable create(float strokeWidth, ColorStateList colors, float strokeLine, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(colors);
        d.setStroke((int) Math.max(strokeWidth, strokeLine), strokeColor);
        return d;
    }

    public static Drawable create(float strokeWidth, int color, float strokeLine, int strokeColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke((int) Math.max(strokeWidth, strokeLine), strokeColor);
        return d;
    }
}
