// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.utils;

import android.content.Context;

public class PlayServicesUtils {
    /** Play services are not part of this build. */
    public static boolean isPlayServicesAvailable(Context context) {
        return false;
    }

    public static Object fetchAdvertisingInfoSync(Context context) {
        return null;
    }
}
