// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.os.Handler;

/** Adlib's interstitial cache; the service serves none, so no slot is ever available. */
public class InterstitialManager {
    private static final InterstitialManager INSTANCE = new InterstitialManager();

    public static InterstitialManager getInstance() {
        return INSTANCE;
    }

    public void prepare() {
    }

    public boolean isAvailable(String slot) {
        return false;
    }

    public void setStatusHandler(Handler handler) {
    }

    public void release() {
    }
}
