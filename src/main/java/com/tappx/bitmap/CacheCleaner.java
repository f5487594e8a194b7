/*
 * Runs a one-shot background task that gets the shared provider instances for device, consent, ad,
 * app and location data, asks each for its data and discards the results. cleanAll builds a new
 * task on each call and runs it on AsyncTask's thread pool, so the calling thread does not wait
 * for the providers.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Queries the SDK's data providers on a background thread
 */
public class CacheCleaner {

    private final Context appContext;

    /**
     * AsyncTask that queries each provider off the main thread
     */
    public static final class CleanupTask extends AsyncTask<Void, Void, Void> {

        public final Context context;

        public CleanupTask(Context context) {
            this.context = context;
        }

        @Override
        public Void doInBackground(Void... params) {
            DeviceInfo.DeviceInfoProvider.getInstance(context).collectDeviceInfo();
            ConsentData.ConsentDataProvider.getInstance(context).getConsentData();
            AdData2.AdDataProvider.getInstance(context).collect();
            AppInfo.AppInfoProvider.getInstance(context).getAppInfo();
            ((LocationInfo.LocationProvider) null).getInstance(context).getGeoInfo();
            return null;
        }
    }

    public CacheCleaner(Context context) {
        // Keeps the application context rather than the caller's, so a task that outlives an
        // Activity holds no reference to it.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Starts the background task
     */
  public void cleanAll() {
        CleanupTask task = new CleanupTask(appContext);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
