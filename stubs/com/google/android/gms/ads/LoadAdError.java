// Stand-in for Google Mobile Ads (AdMob) (service not available here): only the members this project calls.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
