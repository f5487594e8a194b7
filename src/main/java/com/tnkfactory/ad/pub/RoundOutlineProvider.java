/*
 * Outline provider that gives a view a rounded-rectangle outline of the stored radius over its
 * full bounds and turns on clipping to that outline; a radius of zero or less leaves both
 * untouched.
 */
package com.tnkfactory.ad.pub;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

final class RoundOutlineProvider extends ViewOutlineProvider
{
    private int radius;

    public RoundOutlineProvider(int aRadius)
    {
        this.radius = aRadius;
    }

    @Override
    public void getOutline(View view, Outline outline)
    {
        if (radius > 0) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            view.setClipToOutline(true);
        }
    }
}
