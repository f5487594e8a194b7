// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public abstract class Ad {
    public int getHeight() { return 0; }
    public HttpRequest getTrackingEvent() { return null; }
    public SlideDirection getAnimation() { return null; }
    public int getCloseDelay() { return 0; }
    public int getSkipDelay() { return 0; }
    public int getTimeout() { return 0; }
    public boolean isAutoClose() { return false; }
    public int getBackgroundColor() { return 0; }
    public int getOrientation() { return 0; }
    public String getContent() { return null; }
}
