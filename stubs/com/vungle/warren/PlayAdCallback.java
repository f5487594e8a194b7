// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void creativeId(String id);

    void onAdStart(String id);

    void onAdEnd(String id);

    void onAdEnd(String id, boolean completed, boolean isCtaClicked);

    void onAdClick(String id);

    void onAdRewarded(String id);

    void onAdLeftApplication(String id);

    void onError(String id, VungleException exception);

    void onAdViewed(String id);
}
