// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import com.tappx.sdk.android.AdRequest;

public interface AdRequestFactory {
    AdRequestData create(String adUnitId, AdFormat format, String adTag, AdRequest request);
}
