// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import com.tappx.sdk.android.AdRequest;

public interface AdRequester {
    void setListener(RequesterListener listener);
    void loadAd(String adUnitId, String adTag, AdFormat format, AdRequest request);
    void destroy();
}
