// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public enum ButtonAssets {
    INTERSTITIAL_CLOSE_BUTTON_NORMAL(Color.DKGRAY),
    INTERSTITIAL_CLOSE_BUTTON_PRESSED(Color.GRAY);

    private final int color;

    ButtonAssets(int color) { this.color = color; }

    public Drawable createDrawable(Context context) { return new ColorDrawable(color); }
}
