// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public interface RewardedAdListener {
    void onLoaded(RewardedAdapter adapter);
    void onImpression(RewardedAdapter adapter);
    void onLoadFailed(RewardedAdapter adapter);
    void onClicked(RewardedAdapter adapter);
    void onDismissed(RewardedAdapter adapter);
    void onShowFailed(RewardedAdapter adapter);
    void onRewarded(RewardedAdapter adapter);
}
