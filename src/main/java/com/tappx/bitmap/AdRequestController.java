/*
 * Loads an ad by first asking the manager for a stored result, and falls back to a network fetch
 * when the manager hands back null. Either path ends in exactly one report to the listener: empty
 * results become NO_FILL, and fetch failures are mapped onto AdError2 codes. At most one fetch is
 * tracked at a time in pendingFetch. It is cancelled before a new fetch and by destroy, and
 * cleared whenever an outcome is reported.
 */
package com.tappx.bitmap;

import com.tappx.sdk.android.AdRequest;

public class AdRequestController implements AdRequester {

    private final AdFetcher fetcher;

    private final AdManager manager;

    private final AdRequestFactory requestFactory;

    /**
     * Handle of the fetch still running, or null once it has been cancelled or its result or error
     * has been reported.
     */
    private AdFetcher.FetchHandle pendingFetch;

    private RequesterListener listener;

    private final EventDispatcher dispatcher;

    public AdRequestController(AdFetcher adFetcher, AdManager adManager, AdRequestFactory adRequestFactory, EventDispatcher dispatcher) {
        this.fetcher = adFetcher;
        this.manager = adManager;
        this.requestFactory = adRequestFactory;
        this.dispatcher = dispatcher;
    }

    @Override
    public void setListener(RequesterListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(final String adUnitId, final String adTag, final AdFormat format, final AdRequest request) {
        manager.loadAd(adUnitId, adTag, format, request, new AdResultCallback() {
            @Override
            public void onResult(AdConfig4 result) {
                // A null result from the manager means nothing usable is stored, so the ad is
                // requested from the network instead.
                if (result != null) {
                    handleResult(result);
                } else {
                    requestAd(adUnitId, adTag, format, request);
                }
            }
        });
    }

    private void requestAd(final String adUnitId, final String adTag, final AdFormat format, final AdRequest request) {
        // Cancelling first means pendingFetch never drops an earlier fetch that is still
        // outstanding.
        cancelPending();
        AdRequestData requestData = requestFactory.create(adUnitId, format, adTag, request);
        this.pendingFetch = fetcher.requestAd(requestData, new SuccessCallback() {
            @Override
            public void onSuccess(Object response) {
                AdConfig4 result = (AdConfig4) response;
                // Only responses carrying cache data are handed to the manager, keyed by the same
                // unit, tag, format and request that loadAd passes to manager.loadAd.
                if (result.getCacheData() != null) {
                    manager.storeAd(adUnitId, adTag, format, request, result.getCacheData());
                }
                handleResult(result);
            }
        }, new ErrorCallback() {
            @Override
            public void onError(Object error) {
                handleError((AdFetcher.FetchError) error);
            }
        });

        dispatcher.dispatch();
    }


    @Override
    public void destroy() {
        cancelPending();
    }

    public void cancelPending() {
        if (pendingFetch != null) {
            fetcher.cancel(pendingFetch);
            pendingFetch = null;
        }
    }

    private void handleError(AdFetcher.FetchError fetchError) {
        // Each FetchError is mapped to the AdError2 of the same name, and any other value becomes
        // UNSPECIFIED.
        switch (fetchError) {
            case DEVELOPER_ERROR:
                notifyError(AdError2.DEVELOPER_ERROR);
                break;
            case SERVER_ERROR:
                notifyError(AdError2.SERVER_ERROR);
                break;
            case NO_FILL:
                notifyError(AdError2.NO_FILL);
                break;
            case NETWORK_ERROR:
                notifyError(AdError2.NETWORK_ERROR);
                break;
            default:
                notifyError(AdError2.UNSPECIFIED);
                break;
        }
    }

    private void handleResult(AdConfig4 result) {
        // Cached and fetched results both pass through here, so an empty result from either source
        // reaches the listener as NO_FILL.
        if (result.isEmpty()) {
            notifyError(AdError2.NO_FILL);
        } else {
            notifyResult(result);
        }
    }

    public void notifyError(AdError2 error) {
        // Clearing the handle before notifying makes a later cancelPending or destroy a no-op for
        // a fetch that has already finished.
        pendingFetch = null;
        if (listener != null) {
            listener.onError(error);
        }
    }

    public void notifyResult(AdConfig4 result) {
        pendingFetch = null;
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
