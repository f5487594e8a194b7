// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class TrackingException extends Exception {
    public enum ErrorType {
        TRACK_ERROR
    }

    public final ErrorType type;

    public TrackingException(ErrorType type) { this.type = type; }
}
