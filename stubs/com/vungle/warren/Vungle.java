// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren;

import android.content.Context;

/** Initialises at once; no ad is ever served. */
public final class Vungle {
    private static boolean initialized;

    private Vungle() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        // The callback runs before init returns, unlike the SDK, which calls back later.
        callback.onSuccess();
    }
}
