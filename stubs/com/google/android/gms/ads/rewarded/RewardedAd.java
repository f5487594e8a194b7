// Stand-in for Google Mobile Ads (AdMob) (service not available here): only the members this project calls.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

/** A plain placeholder ad: load succeeds, show reports shown then dismissed; no reward is earned. */
public class RewardedAd extends PlaceholderFullScreenAd {
    /**
     * Never fails to load, unlike the real SDK.
     */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        PlaceholderFullScreenAd.post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showPlaceholder();
    }
}
