// Stand-in for Google Mobile Ads (AdMob) (service not available here): only the members this project calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared by the full-screen placeholders: showing reports shown, then dismissed, on the main thread. */
public abstract class PlaceholderFullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    protected void showPlaceholder() {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback == null) return;
        post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
