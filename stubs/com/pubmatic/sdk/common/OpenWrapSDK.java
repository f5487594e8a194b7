// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.common;

import android.content.Context;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

/** Initialises at once; the banners it serves never fill. */
public final class OpenWrapSDK {
    private OpenWrapSDK() {
    }

    public enum LogLevel {
        All
    }

    public static void setLogLevel(LogLevel level) {
    }

    public static void setApplicationInfo(POBApplicationInfo info) {
    }

    public static void initialize(Context context, OpenWrapSDKConfig config, OpenWrapSDKInitializer.Listener listener) {
        listener.onSuccess();
    }
}
