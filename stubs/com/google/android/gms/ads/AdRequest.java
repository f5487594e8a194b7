// Stand-in for Google Mobile Ads (AdMob) (not served on Maven Central): only the members this project calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
