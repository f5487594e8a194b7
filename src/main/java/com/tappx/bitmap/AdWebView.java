/*
 * A WebView base class that turns off file and content access, enrolls itself with WebViewRegistry
 * and ties its lifetime to an AdViewHandler obtained from ServiceRegistry. Attach, detach,
 * visibility and pause events go to an optional WebViewEventsListener, while a separate
 * VisibilityListener hears only real visible/not-visible transitions. Both loadUrl overloads run
 * the load on the main thread. On destroy, the handler is destroyed right away, but the WebView's
 * own destroy waits one second when the handler reports ready.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Map;

public abstract class AdWebView extends BaseWebView {

    /**
     * Optional; while null, the events below are dropped.
     */
    private WebViewEventsListener eventsListener;

    private VisibilityListener visibilityListener;
    private AdViewHandler adController;
    /**
     * Cached so that the VisibilityListener fires only when the state actually flips.
     */
    private boolean visible;

    /**
     * Static, so it is shared by every instance in the process and receiver registration runs at
     * most once per process.
     */
    private static boolean receiverRegistered;

    /**
     * Bound to the main looper, so the delayed destroy runs on the UI thread whatever thread
     * called destroy().
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface VisibilityListener {
        void onVisibilityChanged3(boolean visible);
    }

    public interface WebViewEventsListener {
        void onAttachedToWindow();

        void onDetached();

        void onVisibilityChanged2(View changedView, int visibility);

        void onPause();
    }

    public AdWebView(Context context) {
        // The superclass gets the application context, not the caller's; the caller's context is
        // still used below to look up the ServiceRegistry.
        super(context.getApplicationContext());

        // Runs while the constructor is executing, so a subclass override of setAutoPlay runs
        // before that subclass's own fields are initialised.
        setAutoPlay(false);
        disableFileAccess();
        WebViewRegistry.register(this);

        if (!receiverRegistered) {
            registerReceivers(getContext());
            receiverRegistered = true;
        }

        // Seeds the cache from the current visibility, so a first callback that reports the same
        // state notifies nobody.
        visible = getVisibility() == View.VISIBLE;
        // Created last, after settings and registration are done, so the handler receives a fully
        // configured view.
        adController = ServiceRegistry.get(context).getAdViewHandlers().create(this);
    }

    private void registerReceivers(Context context) {
    }

    private void superDestroy() {
        super.destroy();
    }

    private void disableFileAccess() {
        // Disable access to local files and content providers.
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowContentAccess(false);

        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
    }

    public void allowAutoPlay() {
        // Lets media start without a user gesture, which overrides the WebView default.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void setAutoPlay(boolean autoPlay) {
    }

    public boolean isVisible() {
        return visible;
    }

    public void notifyPause() {
        // The field is copied to a local so that a concurrent set to null between the check and
        // the call cannot cause a null dereference; the same pattern appears below.
        final WebViewEventsListener eventsListener = this.eventsListener;
        if (eventsListener != null) {
            eventsListener.onPause();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        final WebViewEventsListener eventsListener = this.eventsListener;
        if (eventsListener != null) {
            eventsListener.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The listener is told before super runs, so it still sees the view attached.
        final WebViewEventsListener eventsListener = this.eventsListener;
        if (eventsListener != null) {
            eventsListener.onDetached();
        }

        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Only VISIBLE counts as visible, so a change from INVISIBLE to GONE updates nothing here,
        // while the events listener below still gets the raw value on every call.
        boolean newVisibility = visibility == View.VISIBLE;
        if (newVisibility != visible) {
            visible = newVisibility;
            final VisibilityListener visibilityListener = this.visibilityListener;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged3(newVisibility);
            }
        }

        final WebViewEventsListener eventsListener = this.eventsListener;
        if (eventsListener != null) {
            eventsListener.onVisibilityChanged2(changedView, visibility);
        }
    }

    public void setVisibilityChangedListener(@Nullable VisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    /**
     * @param eventsListener an {@link WebViewEventsListener}
     */
    public void setWebviewEventsListener(WebViewEventsListener eventsListener) {
        this.eventsListener = eventsListener;
    }

    @Override
    public void destroy() {
        // The view is taken out of its parent and emptied before any destroy begins.
        ViewUtils.detach(this);
        removeAllViews();

        AdViewHandler adController = this.adController;
        // When the handler is ready, the WebView destroy is posted 1000 ms later; otherwise it
        // runs at once. In both cases the handler itself is destroyed immediately below, so it
        // goes before a delayed WebView destroy.
        if (adController != null && adController.isReady()) {
            // destroy the web view a second later
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    superDestroy();
                }
            }, 1000);
        } else {
            super.destroy();
        }

        adController = this.adController;
        if (adController != null) {
            adController.destroy();
        }
    }

    @Override
    public void loadUrl(final String url) {
        // Off the main thread the load is posted and this call returns before loading starts.
        // AdWebView.super reaches the WebView implementation and does not re-enter this override.
        if (!TaskExecutor.isMainThread()) {
            TaskExecutor.executeOnMain(new Runnable() {
                @Override
                public void run() {
                    AdWebView.super.loadUrl(url);
                }
            });
        } else {
            super.loadUrl(url);
        }

    }

    @Override
    public void loadUrl(final String url, final Map additionalHttpHeaders) {
        if (!TaskExecutor.isMainThread()) {
            TaskExecutor.executeOnMain(new Runnable() {
                @Override
                public void run() {
                    AdWebView.super.loadUrl(url, additionalHttpHeaders);
                }
            });
        } else {
            super.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * Hands the view and viewability data to the handler; does nothing when no handler exists.
     */
    public void forwardEvent(View view, ViewabilityInfo viewability) {
        if (adController != null) {
            adController.attach(view, viewability);
        }
    }
}
