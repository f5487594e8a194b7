// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead.listener;

import com.igaworks.ssp.SSPErrorCode;

public interface INativeAdEventCallbackListener {
    void onNativeAdLoadSuccess();

    void onNativeAdLoadFailed(SSPErrorCode errorCode);

    void onImpression();

    void onClicked();

    void onAdHidden();
}
