// Stand-in for Kakao AdFit SDK (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.ads.na;

import android.content.Context;

/** Every load ends as no fill. */
public class AdFitNativeAdLoader {
    private AdFitNativeAdLoader() {
    }

    public static AdFitNativeAdLoader create(Context context, String adUnitId) {
        return new AdFitNativeAdLoader();
    }

    public boolean loadAd(AdFitNativeAdRequest request, AdLoadListener listener) {
        if (listener != null) listener.onAdLoadError(302);
        return true;
    }

    public interface AdLoadListener {
        void onAdLoaded(AdFitNativeAdBinder binder);

        void onAdLoadError(int errorCode);
    }
}
