// Stand-in for Firebase Analytics (service not available here): only the members this project calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Events go to the log only. */
    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", "event " + name + (params == null ? "" : " " + params));
    }
}
