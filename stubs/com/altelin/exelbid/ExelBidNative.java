// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid;

import android.content.Context;

import com.altelin.exelbid.common.ExelBidError;
import com.altelin.exelbid.common.NativeAsset;
import com.altelin.exelbid.common.NativeViewBinder;
import com.altelin.exelbid.common.OnAdNativeListener;

/** Every load ends as no fill. */
public class ExelBidNative {
    private final OnAdNativeListener listener;

    public ExelBidNative(Context context, String adUnitId, OnAdNativeListener listener) {
        this.listener = listener;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setNativeViewBinder(NativeViewBinder binder) {
    }

    public void loadAd() {
        if (listener != null) listener.onFailed(ExelBidError.NETWORK_RESPONSE, 0);
    }

    public void setTestMode(boolean testMode) {
    }

    public void setRequiredAsset(NativeAsset[] assets) {
    }

    public void setRequiredAsset(NativeAsset asset, NativeAsset... more) {
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
