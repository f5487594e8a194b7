// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public abstract class Ad {
    public int getHeight() { return 0; }
    public HttpRequest getTrackingEvent() { return null; }
}
