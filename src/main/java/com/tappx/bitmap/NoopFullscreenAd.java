package com.tappx.bitmap;

import android.app.Activity;

/**
 * Null object. Reports itself as loaded right away and otherwise does nothing.
 */
public class NoopFullscreenAd implements FullscreenAd {

    /**
     * Reports success at once, so the callback must not be null.
     */
    @Override
    public void load(Activity activity, String placementId, LoadCallback callback) {
        callback.onLoaded(this);
    }

    @Override
    public void show() {
    }

    @Override
    public void destroy() {
    }

}
