/*
 * Stores one limited-ad-tracking flag in the given SharedPreferences, defaulting to false. Writes
 * use apply, so they are saved asynchronously.
 */
package com.tappx.bitmap;

import android.content.SharedPreferences;

public class LimitedAdPrefs {
    private final SharedPreferences prefs;

    public LimitedAdPrefs(SharedPreferences sp) {
        prefs = sp;
    }

    public boolean isLimitedAdTracking() {
        return prefs.getBoolean("lpm_CqTMzoSbpAZNwvelQJVh", false);
    }

    public void setLimitedAdTracking(boolean val) {
        prefs.edit().putBoolean("lpm_CqTMzoSbpAZNwvelQJVh", val).apply();
    }
}
