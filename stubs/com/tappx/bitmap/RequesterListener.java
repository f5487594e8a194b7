// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public interface RequesterListener {
    void onResult(AdConfig4 result);
    void onError(AdError2 error);
}
