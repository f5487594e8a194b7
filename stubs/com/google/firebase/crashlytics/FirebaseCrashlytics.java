// Stand-in for Firebase Crashlytics (service not available here): only the members this project calls.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded", throwable);
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    /**
     * Ignored: logging goes on regardless.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
