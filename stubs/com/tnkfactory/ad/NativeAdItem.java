// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad;

import android.content.Context;
import android.view.ViewGroup;

/** Every load ends as no fill (FAIL_NO_AD). */
public class NativeAdItem implements AdItem {
    private AdListener listener;

    public NativeAdItem(Context context, String placementId) {
    }

    public AdListener getListener() {
        return listener;
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) listener.onError(this, AdError.FAIL_NO_AD);
    }

    public boolean isLoaded() {
        return false;
    }

    public void attach(ViewGroup container, NativeViewBinder binder) {
    }
}
