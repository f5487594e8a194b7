/*
 * Requests a campaign through an AdFetcher and turns the reply into LoadListener calls. load wraps
 * the caller's listener in a success callback and an error callback. On success, any tracking url
 * is first passed to the CampaignListener, then the title and body go to onResult if the response
 * is valid, or onError is called otherwise. A request failure is reported through onComplete.
 */
package com.tappx.bitmap;

public class CampaignLoader {

    public final CampaignListener listener;
    public final AdFetcher loader;

    public interface LoadListener
    {
        void onResult(String title, String body);

        void onComplete();
        void onError();
    }

    public CampaignLoader(AdFetcher loader, CampaignListener listener)
    {
        this.loader = loader;
        this.listener = listener;
    }

    public void load(final LoadListener loadListener) {

        SuccessCallback<CampaignResponse> successCallback = new SuccessCallback<CampaignResponse>() {
            public void onResponse(CampaignResponse response) {
                String trackingUrl = response.getTrackingUrl();
                // Tracking runs before the validity check, so an invalid response is still
                // tracked.
                if (trackingUrl != null) {
                    CampaignLoader.getListener(CampaignLoader.this).track(trackingUrl);
                }
                if (response.isValid()) {
                    loadListener.onResult(response.getTitle(), response.getBody());
                } else {
                    loadListener.onError();
                }
            }

            /**
             * Invoked upon successful response
             *
             * @param response The successful response
             */
            @Override
            public void onSuccess(CampaignResponse response) {
                onResponse(response);
            }
        };

        ErrorCallback<Void> errorCallback = new ErrorCallback<Void>() {

            public void onComplete(Void result)
            {
                loadListener.onComplete();
            }


            @Override
            public void onError(Void response) {
            onComplete(response);
            }
        };

        loader.requestAd(successCallback, errorCallback);

    }

    /**
     * Static accessor used from the anonymous success callback to reach the listener field.
     */
    public static CampaignListener getListener(CampaignLoader s) {
        return s.listener;
    }

}
