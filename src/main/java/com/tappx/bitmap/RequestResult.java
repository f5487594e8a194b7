/*
 * Holds either a response value with its cache entry or a RequestException, built through success
 * or failure. It also carries a mutable handled flag and defines an error listener interface.
 */
package com.tappx.bitmap;

public class RequestResult {

    /**
     * Starts false for both kinds of result and is the only mutable field.
     */
    public boolean handled;

    public final Object value;
    /**
     * The cache entry passed to success; it is null on failure results.
     */
    public final ResponseCache.Entry listener;

    public final RequestException error;

    private RequestResult(Object response, ResponseCache.Entry listener) {
        handled = false;

        this.value = response;
        this.listener = listener;
        error = null;
    }

    private RequestResult(RequestException error) {
        handled = false;

        this.value = null;
        this.listener = null;
        this.error = error;
    }

    public static RequestResult success(Object response, ResponseCache.Entry listener) {
        return new RequestResult(response, listener);
    }

    public static RequestResult failure(RequestException error) {
        return new RequestResult(error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    public interface RequestErrorListener {
        void onError(RequestException error);
    }
}
