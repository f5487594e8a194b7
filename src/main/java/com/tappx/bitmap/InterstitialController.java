/*
 * Loads an interstitial from an AdConfig5. start stores the listener and viewer and builds a fresh
 * AdController. It then copies the config's delays, timeout, sound, auto-close, colour,
 * orientation and animation into a RequestOptionsBuilder and loads the content. Controller events
 * reach the listener through eventCallbacks, and the loaded event also passes along the stored
 * viewer. pause and destroy act only while a controller exists.
 */
package com.tappx.bitmap;

import android.content.Context;

public class InterstitialController {
    private final Context context;
    private AdController controller;
    private AdConfig5 params;
    private AdPresenter.AdListener2 listener;
    private AdPresenter adViewer;
    /**
     * These callbacks depend on start having set listener and adViewer, because they read both
     * through the static accessors without checks.
     */
    private AdEvents.AdEventCallbacks eventCallbacks = new AdEvents.AdEventCallbacks() {
        @Override
        public void onShown() {
            getListener(InterstitialController.this).onAdShown();
        }

        @Override
        public void onClicked() {
            getListener(InterstitialController.this).onAdClicked();
        }

        @Override
        public void onDismissed() {
            getListener(InterstitialController.this).onAdDismissed();
        }

        @Override
        public void onError() {
            // Every controller error is reported as INTERNAL_ERROR, with no further detail passed
            // on.
            getListener(InterstitialController.this).onAdFailed(InternalAdError2.INTERNAL_ERROR);
        }

        @Override
        public void onLoaded() {
            getListener(InterstitialController.this).onAdLoaded(getAdViewer(InterstitialController.this));
        }
    };

    public InterstitialController(Context ctx) {
        context = ctx;
    }

    public static AdPresenter getAdViewer(InterstitialController c) {
        return c.adViewer;
    }

    public static AdPresenter.AdListener2 getListener(InterstitialController c) {
        return c.listener;
    }

    public void start(AdConfig5 cfg, AdPresenter.AdListener2 listener, AdPresenter viewer) {
        params = cfg;
        InterstitialController.this.listener = listener;
        InterstitialController.this.adViewer = viewer;
        controller = new AdController();
        controller.setCallbacks(eventCallbacks);
        AnimationType adRequest = AnimationMapper.toDirection(cfg.getAnimation());
        // Each setter's return value is reassigned, so the chain works whether the builder changes
        // itself or returns a new object.
        RequestOptionsBuilder b = new RequestOptionsBuilder();
        b = b.setCloseDelay(cfg.getCloseDelay());
        b = b.setSkipDelay(cfg.getSkipDelay());
        b = b.setTimeout(cfg.getTimeout());
        b = b.setMuted(cfg.isMuted());
        b = b.setAutoClose(cfg.isAutoClose());
        b = b.setBackgroundColor(cfg.getBackgroundColor());
        b = b.setOrientation(toOrientation(cfg.getOrientation()));
        b = b.setAdRequest(adRequest);
        controller.load(context, cfg.getContent(), b);
    }

    public void pause() {
        if (controller != null) {
            controller.pause();
        }
    }

    /**
     * 1 maps to portrait, 2 to landscape, and any other value (0, negatives, 3) to ANY.
     */
    private Orientation toOrientation(int i) {
        switch (i) {
            case 1:
                return Orientation.PORTRAIT;
            case 2:
                return Orientation.LANDSCAPE;
            default:
                return Orientation.ANY;
        }
    }

    public void destroy() {
        if (controller != null) {
            controller.destroy();
        }
        // Nulling the field makes later pause and destroy calls do nothing until start runs again.
        controller = null;
    }
}
