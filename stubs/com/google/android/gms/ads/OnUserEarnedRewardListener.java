// Stand-in for Google Mobile Ads (AdMob) (not served on Maven Central): only the members this project calls.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
