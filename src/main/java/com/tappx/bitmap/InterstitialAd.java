package com.tappx.bitmap;

import android.app.Activity;

// internal Interstitial interface
public interface InterstitialAd {

    interface InterstitialListener {
        /**
         * Called when an interstitial has finished loading.
         *
         * @param ad The interstitial that has finished loading.
         */
        void onAdLoaded(InterstitialAd ad);

        /**
         * Called when an interstitial has failed to load.
         *
         * @param ad The interstitial that has failed to load.
         */

        void onAdFailed(InterstitialAd ad);

        /**
         * Called when an interstitial is shown.
         *
         * @param ad The interstitial that is shown.
         */
        void onAdShown(InterstitialAd ad);

        /**
         * Called when the interstitial's ad is clicked.
         *
         * @param ad The interstitial that has been clicked.
         */
        void onAdClicked(InterstitialAd ad);

        /**
         * Called when an interstitial has been closed.
         *
         * @param ad The interstitial that has been closed.
         */
        void onAdClosed(InterstitialAd ad);

    }

    /**
     * Loads an interstitial, and the callback reports the load and later lifecycle events.
     */
    void load(Activity activity, final String tappxKey,
              final InterstitialListener callback);


    void show();

    void destroy();

}
