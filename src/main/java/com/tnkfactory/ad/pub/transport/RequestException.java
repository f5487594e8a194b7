/*
 * Unchecked exception for request failures, built either from a message or around another
 * Throwable as its cause.
 */
package com.tnkfactory.ad.pub.transport;

public final class RequestException extends RuntimeException {

    public RequestException(String msg) {
        super(msg);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
