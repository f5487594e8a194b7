// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.common;

public interface OnBannerAdListener {
    void onAdLoaded();

    void onAdFailed(ExelBidError error, int errorCode);

    void onAdClicked();
}
