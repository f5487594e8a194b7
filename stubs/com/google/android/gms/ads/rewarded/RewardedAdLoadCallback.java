// Stand-in for Google Mobile Ads (AdMob) (not served on Maven Central): only the members this project calls.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
