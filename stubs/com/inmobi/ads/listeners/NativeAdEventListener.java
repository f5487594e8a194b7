// Stand-in for the InMobi SDK (not served on Maven Central): only the members this project calls.
package com.inmobi.ads.listeners;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

public abstract class NativeAdEventListener {
    public void onAdLoadSucceeded(InMobiNative ad, AdMetaInfo info) {
    }

    public void onAdLoadFailed(InMobiNative ad, InMobiAdRequestStatus status) {
    }

    public void onAdImpressed(InMobiNative ad) {
    }

    public void onAdClicked(InMobiNative ad) {
    }
}
