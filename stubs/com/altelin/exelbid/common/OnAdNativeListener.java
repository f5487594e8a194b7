// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.common;

public interface OnAdNativeListener {
    void onFailed(ExelBidError error, int errorCode);

    void onClick();

    void onLoaded();

    void onShow();
}
