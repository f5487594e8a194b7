/*
 * Sends a retry notice for one ad through ApiRequest, using the ad's own app ID. The ad's adDetail
 * is passed as the listener and no report URLs are attached, so nothing is pinged afterward.
 */
package com.tnkfactory.ad.pub.transport;

import android.content.Context;

import com.tnkfactory.ad.pub.AdInfo;
import com.tnkfactory.ad.pub.StringDecryptor;

public final class RetryRequest extends ApiRequest {

    private AdInfo adInfo;

    public RetryRequest(Context context, AdInfo adInfo) {
        super(context, adInfo.appId);

        this.adInfo = adInfo;
    }

    /**
     * PageRequest.ResponseCallback calls this on first load or on finish, depending on the ad's
     * retryTiming.
     */
    public final void sendRetry() {
        send(
            StringDecryptor.decrypt("d66d03d8e0"), StringDecryptor.decrypt("d66a0e95ec42825be17a684c3ffd"),
            new Object[] {
                adInfo.adId, adInfo.trackingId
            }, adInfo.adDetail, null
        );
    }
}
