/*
 * Asynchronous ad-fetching contract: each requestAd overload takes success and error callbacks and
 * returns a FetchHandle, which callers later pass to onResult or cancel. FetchError lists four
 * failure categories.
 */
package com.tappx.bitmap;

public interface AdFetcher {

    abstract class FetchHandle {
    }

    enum FetchError {
        NETWORK_ERROR,
        DEVELOPER_ERROR,
        SERVER_ERROR,
        NO_FILL
    }

    FetchHandle requestAd(AdRequestSpec spec, SuccessCallback successCallback, ErrorCallback errorCallback);

    FetchHandle requestAd(AdRequestData data, SuccessCallback successCallback, ErrorCallback errorCallback);

    FetchHandle requestAd(long timeout, ConsentStatus consent, SuccessCallback successCallback, ErrorCallback errorCallback);

    FetchHandle requestAd(SuccessCallback successCallback, ErrorCallback errorCallback);

    void onResult(FetchHandle handle);

    void cancel(FetchHandle handle);
}
