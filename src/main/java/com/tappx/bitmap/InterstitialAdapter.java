/*
 * Adapter for AdConfig5 ads. showInterstitial first dispatches the config's tracking event, then
 * creates an InterstitialRenderer and shows the config with the callback. The renderer is kept
 * until release closes it and drops it. InterstitialProvider builds adapters that share one
 * EventSink, and it claims only AdConfig5 configs.
 */
package com.tappx.bitmap;

import android.content.Context;

public final class InterstitialAdapter extends BaseAdapter {

    private InterstitialRenderer renderer;

    public InterstitialAdapter(EventSink sink) {
        super(sink);
    }

    @Override
    public long getDurationFor(Ad config) {
        // A config that is not an AdConfig5 throws ClassCastException here.
        return getTimeout((AdConfig5) config);
    }

    @Override
    public void showAd(Context context, Callback callback, Ad config) {
        showInterstitial(context, callback, (AdConfig5) config);
    }

    @Override
    public void release() {
        if (renderer != null)
            renderer.close();

        renderer = null;
    }

    public void showInterstitial(final Context context, final Callback callback, AdConfig5 config) {
        EventSink tracker = getEventSink();
        tracker.dispatch(config.getTrackingEvent());

        renderer = new InterstitialRenderer(context);

        renderer.show(config, callback);

    }

    public long getTimeout(AdConfig5 config) {
        long seconds = config.getHeight();

        // A positive height wins, so 30 gives 30; 0 or a negative value falls back to the base
        // duration.
        return (seconds > 0) ? seconds : super.getDurationFor(config);
    }

    public static final class InterstitialProvider implements BaseAdapter.Factory {

        private final EventSink provider;

        public InterstitialProvider(EventSink sink) {
            provider = sink;
        }

        @Override
        public BaseAdapter create() {
            return new InterstitialAdapter(provider);
        }

        @Override
        public boolean supports(Ad config) {
            return config instanceof AdConfig5;
        }
    }

}
