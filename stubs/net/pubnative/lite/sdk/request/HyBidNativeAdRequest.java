// Stand-in for the HyBid (PubNative) SDK (not served on Maven Central): only the members this project calls.
package net.pubnative.lite.sdk.request;

import net.pubnative.lite.sdk.models.NativeAd;

/** Every request ends as no fill. */
public class HyBidNativeAdRequest {
    public void load(String zoneId, RequestListener listener) {
        if (listener != null) listener.onRequestFail(new Exception("no fill"));
    }

    public interface RequestListener {
        void onRequestSuccess(NativeAd ad);

        void onRequestFail(Throwable throwable);
    }
}
