// Stand-in for Kakao AdFit SDK (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
