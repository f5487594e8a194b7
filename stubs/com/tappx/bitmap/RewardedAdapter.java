// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.app.Activity;

public interface RewardedAdapter {
    void load(Activity activity, String adUnitId, RewardedAdListener listener);
    void show();
    void destroy();
}
