// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBAdSize;
import com.pubmatic.sdk.common.POBError;

/** Every load ends as no fill. */
public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;

    public POBBannerView(Context context) {
        super(context);
    }

    public POBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
        super(context);
    }

    public void init(String publisherId, int profileId, String adUnitId, POBAdSize... sizes) {
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    /**
     * Calls onAdFailed with code 1002 before loadAd() returns, whereas OpenWrap requests over the
     * network and answers later; the ids and sizes given to init or the constructor are ignored.
     */
    public void loadAd() {
        if (listener != null) listener.onAdFailed(this, new POBError(1002, "no fill"));
    }

    public void destroy() {
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdClicked(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAppLeaving(POBBannerView view) {
        }
    }
}
