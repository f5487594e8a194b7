/*
 * Base for network requests. Subclasses supply the URL, method, body and headers and parse the
 * response. The base holds the success and error listeners, a cancelled flag, a priority that
 * defaults to NORMAL, and the last recorded error.
 */
package com.tappx.bitmap;

import java.util.Map;
import java.util.TreeMap;

public abstract class NetworkRequest {

    public enum HttpMethod {
        POST, GET, PUT, DELETE, HEAD, OPTIONS, TRACE, PATCH
    }

    public enum Priority {
        LOW, NORMAL, HIGH, IMMEDIATE
    }

    private LoadResult.SuccessListener listener;

    /**
     * Holds the error listener passed to the constructor; getMethod and setMethod read and replace
     * it.
     */
    private LoadResult.ErrorListener method;

    private boolean cancelled;

    private Priority priority = Priority.NORMAL;

    private RequestError error;

    public abstract String getUrl();

    public abstract HttpMethod getHttpMethod();

    public abstract byte[] getBody();

    public abstract Map getHeaders();

    public abstract LoadResult parseResponse(ParseParams params);

    /**
     * Returns a new empty map whose keys compare case-insensitively, so "Content-Type" and
     * "content-type" address the same entry.
     */
    public Map getDefaultHeaders() {
        return new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setError(RequestError error) {
        this.error = error;
    }

    public NetworkRequest(LoadResult.SuccessListener listener, LoadResult.ErrorListener method) {
        this.listener = listener;
        this.method = method;
    }

    public void setMethod(LoadResult.ErrorListener method) {
        this.method = method;
    }

    public LoadResult.ErrorListener getMethod() {
        return this.method;
    }

    /**
     * When no success listener was supplied, the response is dropped without notice.
     */
    public void deliverResponse(Object response) {
        if (this.listener != null) {
            this.listener.onSuccess(response);
        }
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public Priority getPriority() {
        return this.priority;
    }

    public void setPriority(Priority priority) {
        this.priority = priority;
    }

    public RequestError getError() {
        return this.error;
    }

}
