/*
 * Holds an advertising ID and its limit-tracking flag, which DeviceInfo reads directly from the
 * package-private fields.
 */
package com.tnkfactory.ad.pub.transport;

public final class AdIdInfo {

    String adId;
    boolean limitAdTracking;

    public AdIdInfo(String adId, boolean limitAdTracking) {
        this.adId = adId;
        this.limitAdTracking = limitAdTracking;
    }
}
