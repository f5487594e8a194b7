// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.common;

import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult;

public interface OnMediationOrderResultListener {
    void onMediationOrderResult(MediationOrderResult result);

    void onMediationFail(int errorCode, String errorMessage);
}
