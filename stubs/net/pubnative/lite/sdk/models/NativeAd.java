// Stand-in for the HyBid (PubNative) SDK (not served on Maven Central): only the members this project calls.
package net.pubnative.lite.sdk.models;

import android.content.Context;
import android.view.View;

public class NativeAd {
    /**
     * Unlike the SDK, every getter here gives null.
     */
    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getBannerUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public View getContentInfo(Context context) {
        return null;
    }

    public void startTracking(View view, Listener listener) {
    }

    public void stopTracking() {
    }

    public interface Listener {
        void onAdImpression(NativeAd ad, View view);

        void onAdClick(NativeAd ad, View view);
    }
}
