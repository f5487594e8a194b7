// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class LoadError extends Exception {
    public enum ErrorType {
        PARSE_ERROR
    }

    public final ErrorType type;

    public LoadError(ErrorType type) { this.type = type; }
}
