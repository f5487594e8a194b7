// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.banner.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface IBannerEventCallbackListener {
    void OnBannerAdReceiveSuccess();

    void OnBannerAdReceiveFailed(SSPErrorCode errorCode);

    void OnBannerAdClicked();
}
