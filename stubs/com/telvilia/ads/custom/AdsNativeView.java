// Stand-in for Telvilia Ads SDK (not served on Maven Central): only the members this project calls.
package com.telvilia.ads.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdsNativeView extends FrameLayout {
    public AdsNativeView(Context context) {
        super(context);
    }

    public AdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
