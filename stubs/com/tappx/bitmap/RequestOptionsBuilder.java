// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class RequestOptionsBuilder {
    private int closeDelay;
    private int skipDelay;
    private int timeout;
    private boolean muted;
    private boolean autoClose;
    private int backgroundColor;
    private Orientation orientation;
    private AnimationType animation;

    public RequestOptionsBuilder setCloseDelay(int closeDelay) { this.closeDelay = closeDelay; return this; }
    public RequestOptionsBuilder setSkipDelay(int skipDelay) { this.skipDelay = skipDelay; return this; }
    public RequestOptionsBuilder setTimeout(int timeout) { this.timeout = timeout; return this; }
    public RequestOptionsBuilder setMuted(boolean muted) { this.muted = muted; return this; }
    public RequestOptionsBuilder setAutoClose(boolean autoClose) { this.autoClose = autoClose; return this; }
    public RequestOptionsBuilder setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; return this; }
    public RequestOptionsBuilder setOrientation(Orientation orientation) { this.orientation = orientation; return this; }
    public RequestOptionsBuilder setAdRequest(AnimationType animation) { this.animation = animation; return this; }
}
