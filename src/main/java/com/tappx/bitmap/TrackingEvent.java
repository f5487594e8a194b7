/*
 * Serializable record of one tracking URL with its event kind, an optional payload, and flags for
 * whether it may fire more than once and whether it has fired.
 */
package com.tappx.bitmap;

import java.io.Serializable;

public class TrackingEvent implements Serializable {

    private final EventType type;
    private final String url;
    /**
     * Changes only from false to true through markFired, and nothing resets it.
     */
    private boolean fired;
    /**
     * Since the class is Serializable, serializing an event fails if the payload holds a
     * non-serializable object.
     */
    private Object payload;
    private boolean repeatable;

    public TrackingEvent(EventType type, String url) {
        this.type = type;
        this.url = url;
    }

    /**
     * The one-URL constructors default the type to TRACKING_URL, and repeatable stays false unless
     * passed.
     */
    public TrackingEvent(String url) {
        this(EventType.TRACKING_URL, url);
    }

    public TrackingEvent(String url, boolean repeatable) {
        this(url);
        this.repeatable = repeatable;
    }

    public String getUrl() {
        return url;
    }

    public EventType getType() {
        return type;
    }

    public Object getPayload() {
        return payload;
    }

    public boolean isRepeatable() {
        return repeatable;
    }

    public boolean isFired() {
        return fired;
    }

    public void markFired() {
        this.fired = true;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public enum EventType {
        /** The event is a tracking URL. */
        TRACKING_URL,

        VIDEO_EVENT
    }

}
