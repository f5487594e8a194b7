// Stand-in for the InMobi SDK (not served on Maven Central): only the members this project calls.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

/** Initialises at once. */
public final class InMobiSdk {
    private static boolean initialized;

    private InMobiSdk() {
    }

    public enum LogLevel {
        ERROR
    }

    public static boolean isSDKInitialized() {
        return initialized;
    }

    /**
     * The account ID and consent are ignored and success is reported at once, while InMobi's init
     * can pass back an Error.
     */
    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) listener.onInitializationComplete(null);
    }

    public static void setLogLevel(LogLevel level) {
    }

    public interface SdkInitializationListener {
        void onInitializationComplete(Error error);
    }
}
