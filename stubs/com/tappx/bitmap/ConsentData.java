// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class ConsentData {
    public final String consent;
    public final String platform;
    public final String extra;

    public ConsentData(Boolean gdpr, ConsentStatus status, String consentString, String vendors, String partnerId, long timestamp) {
        this.consent = consentString;
        this.platform = "";
        this.extra = null;
    }

    public static class ConsentDataProvider {
        public static ConsentDataProvider getInstance(Context context) { return new ConsentDataProvider(); }

        public ConsentData getConsentData() { return new ConsentData(null, ConsentStatus.MISSING_ANSWER, null, null, null, 0L); }
    }
}
