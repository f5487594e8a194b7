// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder;
import com.igaworks.ssp.part.nativead.binder.CoupangViewBinder;
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class AdPopcornSSPNativeAd extends FrameLayout {
    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private INativeAdEventCallbackListener listener;

    /**
     * Ignored here, as are the binders below.
     */
    public void setPlacementId(String placementId) {
    }

    public void setAdPopcornSSPViewBinder(AdPopcornSSPViewBinder binder) {
    }

    public void setAdFitViewBinder(AdFitViewBinder binder) {
    }

    public void setPangleViewBinder(PangleViewBinder binder) {
    }

    public void setAppLovinMaxViewBinder(AppLovinMaxViewBinder binder) {
    }

    public void setCoupangViewBinder(CoupangViewBinder binder) {
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    /** Every load ends as no fill. */
    public void loadAd() {
        // Sent before loadAd returns, with no request made; the real SDK asks its server for an
        // ad.
        if (listener != null) listener.onNativeAdLoadFailed(new SSPErrorCode(5002, "no fill"));
    }
}
