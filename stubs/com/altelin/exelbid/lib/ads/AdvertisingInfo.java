// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.ads;

public class AdvertisingInfo {
    public enum NetworkType { WIFI }

    /** No advertising info is ever collected here. */
    public static AdvertisingInfo getInstance() {
        return null;
    }

    public boolean isAdvertisingInfoSet() {
        return false;
    }

    public NetworkType getActiveNetworkType() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }
}
