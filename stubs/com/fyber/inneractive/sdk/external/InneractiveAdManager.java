// Stand-in for the Fyber (Digital Turbine) Marketplace SDK (not served on Maven Central): only the members this project calls.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

public final class InneractiveAdManager {
    private InneractiveAdManager() {
    }

    public static void initialize(Context context, String appId) {
    }

    public static void setUserId(String userId) {
    }
}
