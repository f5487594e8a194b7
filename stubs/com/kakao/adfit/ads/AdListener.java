// Stand-in for Kakao AdFit SDK (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailed(int errorCode);

    void onAdClicked();
}
