// Stand-in for Kakao AdFit SDK (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.ads.ba;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.kakao.adfit.ads.AdListener;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AdListener adListener;

    public void setClientId(String clientId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Every load ends as no fill. */
    public void loadAd() {
        // The failure arrives inside loadAd() itself, while AdFit reports after its ad request.
        if (adListener != null) adListener.onAdFailed(302);
    }

    public void destroy() {
    }
}
