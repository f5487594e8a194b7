// Stand-in for Yandex Mobile Ads SDK (not served on Maven Central): only the members this project calls.
package com.yandex.mobile.ads.common;

import android.content.Context;

/** Initialises at once. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        // Called before initialize returns, unlike the SDK, which calls back later.
        listener.onInitializationCompleted();
    }
}
