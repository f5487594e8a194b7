// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener;

public class AdPopcornSSPBannerAd extends FrameLayout {
    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private IBannerEventCallbackListener listener;

    public void setPlacementId(String placementId) {
    }

    public void setAdSize(AdSize size) {
    }

    public void setBannerEventCallbackListener(IBannerEventCallbackListener listener) {
        this.listener = listener;
    }

    /** Every load ends as no fill. */
    public void loadAd() {
        if (listener != null) listener.OnBannerAdReceiveFailed(new SSPErrorCode(5002, "no fill"));
    }

    public void stopAd() {
    }
}
