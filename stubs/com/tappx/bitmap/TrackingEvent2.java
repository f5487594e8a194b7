// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public enum TrackingEvent2 {
    AD_CLICK,
    COMPLETE,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    ERROR,
    SKIPPED;

    public String getAction() { return name(); }
}
