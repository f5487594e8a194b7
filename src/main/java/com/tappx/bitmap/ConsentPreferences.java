/*
 * Reads IAB consent signals from the app's default SharedPreferences: the TCF gdprApplies flag,
 * the TC string, the GPP string and the US privacy string. Each getter returns null when its key
 * is absent or stored with another type.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConsentPreferences {
    private final SharedPreferences prefs;

    public ConsentPreferences(Context ctx) {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Returns one of three values: null when the key is missing or not an int (getInt then
     * throws), true for a stored 1, and false for any other int.
     */
    public Boolean getGdprApplies() {
        if (!prefs.contains("IABTCF_gdprApplies")) {
            return null;
        }

        try {
            return 1 == prefs.getInt("IABTCF_gdprApplies", 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getTcString() {
        String consentData = null;
        try {
            consentData = prefs.getString("IABTCF_TCString", null);
        } catch (Exception ignored) { }
        return consentData; }

    public String getGppString() {
        String consentData = null;
        try {
            consentData = prefs.getString("IABGPP_GppString", null);
        } catch (Exception ignored) { }
        return consentData;
    }

    public String getUsPrivacyString() {
        String consentData = null;
        try {
            consentData = prefs.getString("IABUSPrivacy_String", null);
        } catch (Exception ignored) { }
        return consentData;
    }
}
