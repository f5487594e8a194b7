// Stand-in for the Vungle SDK (not served on Maven Central): only the members this project calls.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String id);

    void onError(String id, VungleException exception);
}
