// Stand-in for Yandex Mobile Ads SDK (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.banner;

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
