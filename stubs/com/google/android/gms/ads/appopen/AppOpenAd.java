// Stand-in for Google Mobile Ads (AdMob) (service not available here): only the members this project calls.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

/** A plain placeholder ad: load always succeeds, show reports shown then dismissed. */
public class AppOpenAd extends PlaceholderFullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;

    /**
     * Ignores every argument but the callback and never fails to load, unlike the real SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        PlaceholderFullScreenAd.post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        load(context, adUnitId, request, APP_OPEN_AD_ORIENTATION_PORTRAIT, callback);
    }

    public void show(Activity activity) {
        showPlaceholder();
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
