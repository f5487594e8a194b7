// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public abstract class AdPresenter {
    public interface AdListener2 {
        void onOpen();
        void onLoaded(AdPresenter session);
        void onAdError(AdError2 error);
        void onClose();
        void onShown();
        default void onAdShown() {}
        default void onAdClicked() {}
        default void onAdDismissed() {}
        default void onAdFailed(InternalAdError2 error) {}
        default void onAdLoaded(AdPresenter presenter) {}
    }

    public interface SessionFactory {
        AdPresenter create();
        boolean canHandle(Ad ad);
    }

    private final EventSink eventSink;
    private final DelayedTask timer = new DelayedTask();
    private Ad ad;

    public AdPresenter(EventSink eventSink) { this.eventSink = eventSink; }

    public void load(Context context, AdListener2 listener, Ad ad) {
        this.ad = ad;
        listener.onAdError(AdError2.NO_FILL);
    }

    public abstract long resolveTimeout(Ad ad);
    public abstract void show(Context context, AdListener2 listener, Ad ad);
    public abstract void pause();
    public abstract void resume();

    public Ad getAd() { return ad; }
    public DelayedTask getTimer() { return timer; }
    public void destroy() {}
}
