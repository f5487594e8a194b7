package com.tappx.bitmap;

import android.view.View;

/**
 * Receives lifecycle, viewability and video progress events for one ad view.
 */
public interface ViewEventListener {
    /**
     * AdParams loaded
     */
    void onAdLoaded();

    /**
     * Fired when there is an error while loading the AdParams.
     *
     * @param trackingEvent Error type.
     */
    void onError(TrackingEvent2 trackingEvent);

    /**
     * AdParams clicked.
     */
    void onAdClicked();

    /**
     * AdParams closed.
     */
    void onAdClosed();

    /**
     * Called when the attached View becomes visible for the first time
     * @param currentView View attached
     * @param viewability Information about view visibility
     */
    void onViewAttached(View currentView, ViewabilityInfo viewability);

    /**
     * Used to pass video progress so viewability calculation compute playing time
     * @param currentTime In seconds, current playing time
     */
    void onProgress(float currentTime);

    void registerView(View view, ViewabilityInfo viewability);

    /**
     * Duration in seconds, the same unit as the times passed to onProgress.
     */
    void setDuration(float durationSec);

    void start();

    void flush();

    void pause();
}
