// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.app.Activity;

public interface FullscreenAd {
    void load(Activity activity, String placementId, LoadCallback callback);
    void show();
    void destroy();
}
