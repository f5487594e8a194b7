// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren;

public class BannerAdConfig {
    private AdConfig.AdSize adSize;
    private boolean muted;

    public AdConfig.AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdConfig.AdSize adSize) {
        this.adSize = adSize;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
