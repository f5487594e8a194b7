// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class AdController {
    private AdEvents.AdEventCallbacks callbacks;

    public void setCallbacks(AdEvents.AdEventCallbacks callbacks) { this.callbacks = callbacks; }

    public void load(Context context, String content, RequestOptionsBuilder options) {
        if (callbacks != null) callbacks.onError();
    }

    public void pause() {}
    public void destroy() {}
}
