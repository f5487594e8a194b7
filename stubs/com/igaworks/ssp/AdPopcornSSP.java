// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp;

import android.content.Context;

/** Initialises at once. */
public final class AdPopcornSSP {
    private static boolean initialized;

    private AdPopcornSSP() {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void init(Context context, SdkInitListener listener) {
        initialized = true;
        listener.onInitializationFinished();
    }

    public static void destroy() {
    }
}
