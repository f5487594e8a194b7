/*
 * Implements InterstitialAd with show and destroy doing nothing and load calling the listener at
 * once.
 */
package com.tappx.bitmap;

import android.app.Activity;

public class NoOpAd implements InterstitialAd {

    public NoOpAd() {
    }

    @Override
    public void show() {
    }

    @Override
    public void load(Activity activity, String adUnitId, InterstitialListener listener) {
        listener.onAdClicked(this);
    }

    @Override
    public void destroy() {
    }
}
