// Stand-in for the HyBid (PubNative) SDK (not served on Maven Central): only the members this project calls.
package net.pubnative.lite.sdk;

import android.app.Application;

/** Initialises at once. */
public final class HyBid {
    private static boolean initialized;

    private HyBid() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(String appToken, Application application) {
        initialized = true;
    }
}
