/*
 * Builds an AdLayout banner sized from the ad's extraInt1 and extraInt2, which
 * FeedAdBanner.loadAdIntoView fills in; clearing animations does nothing.
 */
package com.tnkfactory.ad.pub;

import android.content.Context;

final class BannerAdView2 extends AdLayout {

    private BannerAdView2(Context context, final AdInfo adInfo) {
        super(context, adInfo.extraInt1, adInfo.extraInt2, adInfo, false);
    }

    @Override
    public final void clearAnimations(int animType, boolean detachView) { }

    /**
     * Returns null instead of throwing when construction fails; only adType 4 is shown at once,
     * other ads come back unshown.
     */
    public static BannerAdView2 create(Context context, final AdInfo adInfo) {
        try {
            System.currentTimeMillis();
            BannerAdView2 view = new BannerAdView2(context, adInfo);
            if (adInfo.adType == 4) {
                view.show();
            }
            return view;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
