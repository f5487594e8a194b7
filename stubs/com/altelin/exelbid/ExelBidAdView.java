// Stand-in for ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.common.OnBannerAdListener;

public class ExelBidAdView extends FrameLayout {
    public ExelBidAdView(Context context) {
        super(context);
    }

    public ExelBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private OnBannerAdListener adListener;

    public void setAdUnitId(String adUnitId) {
    }

    public void setAutoRefreshDisable() {
    }

    public void setAdListener(OnBannerAdListener listener) {
        adListener = listener;
    }

    /** Every load ends as no fill. */
    public void loadAd() {
        if (adListener != null) adListener.onAdFailed(ExelBidError.NETWORK_RESPONSE, 0);
    }

    public void onPause() {
    }

    public void destroy() {
    }

    public void onDestroy() {
    }
}
