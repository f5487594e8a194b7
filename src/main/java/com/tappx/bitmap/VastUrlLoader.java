/*
 * Turns a TappxVastGeneratorRequest into a VAST ad URL for an InstreamAdUrlCallback. load first
 * checks the request's host with HostValidator. A rejected host fails at once with DEVELOPER_ERROR
 * on the calling thread. Otherwise buildUrl runs in the background through TaskRunner, and the URL
 * or an UNSPECIFIED failure is posted back with runOnUiThread. from returns the instance held by
 * the ServiceLocator singleton.
 */
package com.tappx.bitmap;

import android.content.Context;

import com.tappx.sdk.android.TappxAdError;
import com.tappx.sdk.android.vastgenerator.InstreamAdUrlCallback;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequest;
import com.tappx.sdk.android.vastgenerator.TappxVastGeneratorRequestInitializer;

import lib.page.core.HostValidator;
import lib.page.core.VastGeneratorRequestInitializer;

public class VastUrlLoader {

    private final TaskRunner executor;

    /**
     * Builds the final URL from a request, and is called only from the background runnable in
     * fetchUrl.
     */
    private final VastUrlBuilder loader;

    private final UrlFactory urlFactory;

    private final HostValidator hostValidator;

    public VastUrlLoader(
            UrlFactory urlFactory,
            HostValidator hostValidator,
            TaskRunner executor,
            VastUrlBuilder loader
    ) {
        this.urlFactory = urlFactory;
        this.hostValidator = hostValidator;
        this.executor = executor;
        this.loader = loader;
    }

    /**
     * Once built, the same shared instance is returned on every call.
     */
    public static VastUrlLoader from(Context context) {
        return ServiceLocator.from(context).getVastLoader();
    }

    public void load(
            final TappxVastGeneratorRequest request,
            final InstreamAdUrlCallback callback
    ) {
        String host = request.getHostUrl();
        if (!hostValidator.isValid(host)) {
            // The callback runs on the calling thread and no background work starts for a rejected
            // host.
            callback.onInstreamAdLoadFailed(TappxAdError.DEVELOPER_ERROR);
            Logger2.error("Invalid host");
        } else {
            fetchUrl(request, callback);
        }
    }

    /**
     * The returned initializer is bound to this loader together with the given key and store URL.
     */
    public TappxVastGeneratorRequestInitializer createInitializer(final String tappxKey, final String storeUrl) {
        return new VastGeneratorRequestInitializer(this, tappxKey, storeUrl);
    }

    private void fetchUrl(final TappxVastGeneratorRequest request, final InstreamAdUrlCallback callback) {
        executor.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Declared final so the UI-thread runnable can capture it.
                final String url;
                try {
                    url = loader.buildUrl(request);
                    // The callback is delivered on the UI thread only after buildUrl returns, and
                    // the catch also covers a failure while posting the success runnable.
                    executor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onInstreamAdUrlLoaded(url);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    executor.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onInstreamAdLoadFailed(TappxAdError.UNSPECIFIED);
                        }
                    });
                }
            }
        });

    }

}
