// Stand-in for Yandex Mobile Ads SDK (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private BannerAdEventListener listener;

    public void setAdSize(BannerAdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /** Every load ends as no fill. */
    public void loadAd(AdRequest request) {
        // Called before loadAd returns, unlike the SDK, which answers later.
        if (listener != null) listener.onAdFailedToLoad(new AdRequestError("no fill"));
    }

    public void destroy() {
    }
}
