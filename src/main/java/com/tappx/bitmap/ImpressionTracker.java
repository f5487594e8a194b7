/*
 * Drives an ad web view's impression through the states INITIALIZED, STARTED, IMPRESSED and
 * STOPPED. markStarted and the web view's attach, visibility and stop events all go through
 * transitionTo, which checks a guard for the target state and then calls controller start or stop.
 * The flags started and visible record events that may arrive before the guard can pass, so a
 * later event can complete the transition.
 */
package com.tappx.bitmap;

import android.view.View;

public class ImpressionTracker extends BaseImpressionTracker implements AdWebView.WebViewEventsListener, AdViewHandler {

    public enum ImpressionState {
        INITIALIZED, // Initial state
        STARTED,     // When the tracking process begins.
        STOPPED,     // When process as finished
        IMPRESSED;   // When the impression is done

        public static ImpressionState[] allStates() {
            return new ImpressionState[]{INITIALIZED, STARTED, STOPPED, IMPRESSED};
        }
    }

    public ViewabilityListener controller;

    public ImpressionState state = ImpressionState.INITIALIZED;

    public boolean impressionEnabled = true;

    public boolean trackingEnabled = true;

    public boolean started = false;

    public boolean visible = false;

    public AdWebView webView;

    public ImpressionTracker(AdWebView webView, ViewabilityListener controller) {
        this.webView = webView;
        // Registers this object for the web view's callbacks; destroy unregisters it and drops the
        // reference.
        this.webView.setWebviewEventsListener(this);
        this.controller = controller;
    }

    @Override
    public boolean isReady() {
        return trackingEnabled;
    }

    /**
     * Returns true when no states are passed.
     */
    public final boolean isNotInAnyState(ImpressionState... states) {
        final ImpressionState currentState = this.state;
        for (ImpressionState state : states) {
            if (state == currentState) {
                return false;
            }
        }
        return true;
    }


    public final boolean isInState(ImpressionState state) {
        return state == this.state;
    }

    @Override
    public void markStarted() {
        // The flag is set before the transition so that the STARTED guard can pass now, and so
        // that a later onAttachedToWindow can retry if it fails.
        started = true;
        transitionTo(ImpressionState.STARTED);
        if (impressionEnabled) {
            transitionTo(ImpressionState.IMPRESSED);
        }
    }

    /**
     * Each target state has a guard, and when the guard fails the method returns without changing
     * state. STARTED needs INITIALIZED and started; STOPPED needs STARTED or IMPRESSED; IMPRESSED
     * needs STARTED and visible. Tracing markStarted while hidden: the state becomes STARTED, then
     * IMPRESSED is refused; a later VISIBLE event moves it to IMPRESSED.
     */
    public void transitionTo(ImpressionState newState) {
        switch (newState) {
            case STARTED:
                if (isInState(ImpressionState.INITIALIZED) && started) {
                    startTracking();
                } else {
                    return;
                }
                break;
            case STOPPED:
                if (isNotInAnyState(ImpressionState.INITIALIZED, ImpressionState.STOPPED)) {
                    stopTracking();
                } else {
                    return;
                }
                break;
            case IMPRESSED:
                if (isInState(ImpressionState.STARTED) && visible) {
                    trackImpression();
                } else {
                    return;
                }
                break;
        }
        state = newState;
    }

    @Override
    public void onAttachedToWindow() {
        // Before markStarted this does nothing, and once the state has left INITIALIZED the
        // STARTED guard blocks any repeat.
        if (started) {
            transitionTo(ImpressionState.STARTED);
        }
    }

    @Override
    public void onStop() {
        transitionTo(ImpressionState.STOPPED);
    }

    @Override
    public void onWindowVisibilityChanged(View view, int windowVisibility) {
        // Visibility is recorded even when impressions are disabled, so the flag stays current if
        // they are enabled later.
        visible = (windowVisibility == View.VISIBLE);
        if (impressionEnabled) {
            transitionTo(ImpressionState.IMPRESSED);
        }
    }

    @Override
    public void destroy() {
        if (webView != null) {
            webView.setWebviewEventsListener(null);
        }
        webView = null;
    }

    @Override
    public void attach(View container, ViewabilityInfo info) {
        controller.bind(container, info);
    }

    public void startTracking() {
        controller.start();
    }

    public void stopTracking() {
        controller.stop();
    }

    public void trackImpression() {
        controller.start();
    }

}
