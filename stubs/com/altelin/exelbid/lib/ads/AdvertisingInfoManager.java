// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.ads;

import android.content.Context;

public class AdvertisingInfoManager {
    private static AdvertisingInfoManager instance;

    public static synchronized AdvertisingInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisingInfoManager();
        }
        return instance;
    }

    public boolean isAdvertisingInfoSet() {
        return false;
    }

    public String getDeviceId() {
        return null;
    }
}
