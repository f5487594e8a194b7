// Stand-in for the Pangle (ByteDance) ads SDK (not served on Maven Central): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

/** Every load ends as no fill. */
public class PAGBannerAd {
    private PAGBannerAd() {
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        if (listener != null) listener.onError(20001, "no fill");
    }

    public View getBannerView() {
        return null;
    }

    public void destroy() {
    }
}
