// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.sdk.android.vastgenerator;

import com.tappx.sdk.android.TappxAdError;

public interface InstreamAdUrlCallback {
    void onInstreamAdUrlLoaded(String url);

    void onInstreamAdLoadFailed(TappxAdError error);
}
