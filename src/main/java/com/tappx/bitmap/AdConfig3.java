package com.tappx.bitmap;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

/**
 * Holds the screen's aspect ratio and area in dp.
 */
public class AdConfig3 {

    private double aspectRatio;
    private int dpArea;

    /**
     * Computes dpArea and aspectRatio parameter generating an object from the Context passed in
     * the constructor
     * @param context A Context used to get W, H
     */
    public AdConfig3(Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();

        int width = display.getWidth();
        int height = display.getHeight();

        float density = context.getResources().getDisplayMetrics().density;

        // A density of zero or less would break the dp conversion below, so it falls back to 1.
        if (density <= 0) {
            density = 1f;
        }

        int maxSide = Math.max(width, height);
        int minSide = Math.min(width, height);

        // Always at least 1.0 because the longer side is divided by the shorter; e.g. 1920x1080
        // gives about 1.78.
        aspectRatio = (double) maxSide / minSide;
        // Each side is converted to dp before multiplying; e.g. 1920x1080 at density 3 gives 640 *
        // 360 = 230400.
        dpArea = (int) ((maxSide / density) * (minSide / density));
    }

    public int getDpArea() {
        return dpArea;
    }

    public double getAspectRatio() {
        return aspectRatio;
    }
}
