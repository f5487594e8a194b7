// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class TrackingException extends LoadError {
    public enum ErrorType {
        TRACK_ERROR
    }

    public final ErrorType type;

    public TrackingException(ErrorType type) { super(null); this.type = type; }
}
