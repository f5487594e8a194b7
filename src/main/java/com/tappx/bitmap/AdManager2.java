package com.tappx.bitmap;

/**
 * Sets the listener for ad state callbacks.
 */
public interface AdManager2 extends AdEvents {
    /**
     * Sets the listener to receive call backs related to the state of the Ads.
     *
     * @param listener The listener to be set
     */
    void setListener(AdManagerListener listener);

    /**
     * Callbacks for one ad's lifecycle. onAdLoaded has two overloads, and implementers must
     * provide both.
     */
    interface AdManagerListener {
        /**
         * Fired when the ad has completed loading.
         * @param ad Reference to the loaded ad.
         */
        void onAdLoaded(Ad ad);

        /**
         * Loaded callback variant that also hands over the presenter for the ad.
         */
        void onAdLoaded(Ad ad, AdPresenter adPresenter);

        void onAdShown(Ad ad);

        /**
         * Fired when an error occurred during ad loading.
         * @param error The occurred error.
         */
        void onAdError(AdError2 error);

        /**
         * Fired when the ad has been closed.
         * @param ad Reference to the closed ad.
         */
        void onAdClosed(Ad ad);
    }
}
