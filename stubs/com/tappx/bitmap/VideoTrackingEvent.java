// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class VideoTrackingEvent extends TrackingEvent {
    public VideoTrackingEvent(TrackingEvent.EventType type, String url, float fraction) {
        super(type, url);
    }
}
