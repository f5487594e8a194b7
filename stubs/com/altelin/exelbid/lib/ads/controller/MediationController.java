// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.ads.controller;

import android.content.Context;

import com.altelin.exelbid.common.OnMediationOrderResultListener;
import com.altelin.exelbid.lib.ads.mediation.MediationType;

import java.util.ArrayList;

/** There is no mediation server behind this stand-in: every request fails. */
public class MediationController {
    private static MediationController instance;

    public static synchronized MediationController getInstance(Context context) {
        if (instance == null) {
            instance = new MediationController();
        }
        return instance;
    }

    public void getMediation(String id, ArrayList<MediationType> mediationTypes, OnMediationOrderResultListener listener) {
        if (listener != null) {
            listener.onMediationFail(-1, "ExelBid SDK not available");
        }
    }
}
