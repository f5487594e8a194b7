// Stand-in for the InMobi SDK (not served on Maven Central): only the members this project calls.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

/** Every load ends as no fill. */
public class InMobiNative {
    private final NativeAdEventListener listener;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener listener) {
    }

    /**
     * Unlike the InMobi SDK, which answers later after a network request, this stub calls
     * onAdLoadFailed synchronously, before load() returns.
     */
    public void load() {
        if (listener != null) listener.onAdLoadFailed(this, new InMobiAdRequestStatus("no fill"));
    }

    public void pause() {
    }

    public void destroy() {
    }

    public String getAdIconUrl() {
        return null;
    }

    public String getAdTitle() {
        return null;
    }

    public String getAdDescription() {
        return null;
    }

    public String getAdCtaText() {
        return null;
    }

    public float getAdRating() {
        return 0f;
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        return null;
    }

    public void reportAdClickAndOpenLandingPage() {
    }
}
