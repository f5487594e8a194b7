// Stand-in for the Mobwith SDK (not served on Maven Central): only the members this project calls.
package com.mobwith.sdk.callback;

public interface iBannerCallback {
    void onLoadedAdInfo(boolean isSuccess, String message);

    void onAdClicked();
}
