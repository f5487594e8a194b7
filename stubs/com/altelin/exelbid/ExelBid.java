// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid;

import android.content.Context;

import com.altelin.exelbid.common.OnMediationOrderResultListener;
import com.altelin.exelbid.lib.ads.mediation.MediationType;

import java.util.List;

/** No mediation order is ever served: every request ends as no fill. */
public final class ExelBid {
    private ExelBid() {
    }

    public static void getMediationData(Context context, String adUnitId, List<MediationType> mediationTypes,
            OnMediationOrderResultListener listener) {
        if (listener != null) listener.onMediationFail(204, "no fill");
    }
}
