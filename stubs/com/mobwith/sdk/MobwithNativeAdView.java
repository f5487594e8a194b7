// Stand-in for the Mobwith SDK (not served on Maven Central): only the members this project calls.
package com.mobwith.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.mobwith.sdk.callback.iBannerCallback;

/** Every load fills the given layout as it is, a plain placeholder, and reports success. */
public class MobwithNativeAdView {
    private iBannerCallback listener;

    public MobwithNativeAdView(Context context, String unitId, FrameLayout container, int layoutId, int mediaContainerId,
            int adImageId, int logoImageId, int titleId, int descId, int buttonId, int infoLayoutId, int infoImageId) {
    }

    public void setUnitId(String unitId) {
    }

    public void setAdListener(iBannerCallback listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) listener.onLoadedAdInfo(true, "");
    }
}
