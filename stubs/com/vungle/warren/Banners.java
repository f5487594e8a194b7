// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

/** Every load ends as no fill, so no banner is ever playable. */
public final class Banners {
    private Banners() {
    }

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        callback.onError(placementId, new VungleException("no fill"));
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return false;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return null;
    }
}
