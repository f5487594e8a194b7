/*
 * Sends a tracking call for one ad through ApiRequest, using the ad's own app ID instead of the
 * default one. The ad's detail object goes to the worker thread as the listener, and the ad's
 * report URLs go with it.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;

import com.tnkfactory.ad.pub.AdInfo;
import com.tnkfactory.ad.pub.StringDecryptor;

public final class AdTracker extends ApiRequest {

    private AdInfo adInfo;

    public AdTracker(Context context, AdInfo adInfo) {
        super(context, adInfo.appId);

        this.adInfo = adInfo;
    }

    /**
     * No result handler is set, so nothing is posted back to the main thread. The worker thread
     * pings the report URLs once the remote call returns or fails.
     */
    public final void sendAction() {
        send(
            StringDecryptor.decrypt("d66d03d8e0"), StringDecryptor.decrypt("d66a0e95ec428242fe6f76462dea3cbf84"),
            new Object[] {
                adInfo.adId, adInfo.trackingId
            }, adInfo.adDetail, adInfo.reportUrls
        );
    }
}
