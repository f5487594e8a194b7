package com.tnkfactory.ad.pub;

/**
 * Callback interface for ad rendering events.
 *
 * Notifies the controller of lifecycle events (shown, clicked, closed)
 * so it can update the publisher's AdListener.
 */
interface AdEventCallback
{
    /**
     * Called when the ad has been displayed.
     * Triggers the host app's onShown callback.
     */
    void onShown();
    
    /**
     * Called when the user taps/clicks on the ad content.
     * Triggers the host app's onClicked callback.
     */
    void onClicked();

    /**
     * Called when the ad is closed.
     * Triggers the host app's onClose callback.
     */
    void onClosed(int close);

    /**
     * Called when an error occurs while the ad is displayed.
     * Triggers the host app's onError callback with the provided error code.
     * 
     * @param code the error code
     */
    void onFailed(int code);

}
