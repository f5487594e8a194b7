// Stand-in for the Pangle (ByteDance) ads SDK (not served on Maven Central): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
