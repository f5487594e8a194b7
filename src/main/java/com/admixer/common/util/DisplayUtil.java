/*
 * Static helpers for screen size, dp and pixel conversion, and colour math. Each call reads the
 * default display or the display density from the given Context, and nothing is cached between
 * calls.
 */
package com.admixer.common.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.WindowManager;

public class DisplayUtil  {

	public static float getLuminance(int color)
	{
		// Channels are scaled to 0..1 and weighted 0.3, 0.59 and 0.11, so black gives 0 and white
		// 1.0. Pure green 0xFF00FF00 gives 0.59.
		double ret = 0.3*(Color.red(color) / 255.0) + 0.59*(Color.green(color) / 255.0) + 0.11*(Color.blue(color) / 255.0);
		return (float)ret;
	}
	
	public static int getScreenWidth(Context context) {
        return getScreenWidth(context, false);
    }


    public static int getScreenWidth(Context context, boolean autoOrientation) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        // With autoOrientation the shorter side is returned, so the value is the same in portrait
        // and landscape; a 1920x1080 display gives 1080.
        if (autoOrientation) {
            int height = display.getHeight();
            if (width > height) {
                width = height;
            }
        }
        return width;
    }

    public static int getScreenHeight(Context context) {
        return getScreenHeight(context, false);
    }

    public static int getScreenHeight(Context context, boolean autoOrientation) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int height = display.getHeight();
        // The longer side wins here, so 1920x1080 yields 1920 in either orientation.
        if (autoOrientation) {
            int width = display.getWidth();
            if (height < width) {
                height = width;
            }
        }
        return height;
    }

    public static int darken(int color, float fraction) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Only the value channel is scaled, so a fraction above 1 brightens; a value of 0.5 times
        // 3 is 1.5, which is clamped to 1.0.
        hsv[2] *= fraction;
        if (hsv[2] > 1.0f) {
            hsv[2] = 1.0f;
        }
        return Color.HSVToColor(hsv);
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The cast truncates, so 1 dp at density 1.5 becomes 1 px, not 2.
        int px = (int) (dp * scale);
        return px;
    }


    public static float pxToDp(Context context, int px) {
    	float scale = context.getResources().getDisplayMetrics().density;
        float dp = px / scale;
        return dp;
    }



	public DisplayUtil()
	{
		 
	}

}
