package com.tappx.bitmap;

import java.util.Map;
import java.util.TreeMap;

/**
 * Sends an HTTP GET to a tracking url. Any status other than 200 counts as a failure.
 */
public class TrackingRequest extends NetworkRequest {

    private final String url;

    /**
     * Main constructor. Uses a 10 second timeout and no retries.
     * @param url The URL to hit via an HTTP GET
     * @param listener Listener for successful response
     * @param errorListener Listener for errors in the request
     */
    public TrackingRequest(String url, LoadResult.SuccessListener listener,
            LoadResult.ErrorListener errorListener) {
        super(listener, errorListener);
        this.url = url;

        // Requests start out not cancelled.
        setCancelled(false);
        // A 10000 ms timeout and 0 retries, as the constructor doc states.
        setError(new RequestError(10000, 0, 1.0F));
    }

    /**
     * The body for a GET request is always {@code null}.
     */
    @Override
    public byte[] getBody() {
        return null;
    }

    /**
     * The headers to apply to this request, always empty here.
     * @return An empty, case-insensitive map of String values keyed by header name.
     */
    @Override
    public Map getHeaders() {
        // A new map on each call, so changes by callers do not carry over to later calls; lookups
        // ignore case.
        return new TreeMap(String.CASE_INSENSITIVE_ORDER);
    }

    /**
     * The only method supported by TrackingRequest is an HTTP GET.
     * @return {@link HttpMethod#GET}
     */
    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.GET;
    }

    @Override
    public String getUrl() {
        return url;
    }

    /**
     * Returns a success result with a null result if the server responded with HTTP status 200.
     * Otherwise the request represents a failure.
     * @param parseParams parameters used to parse a response
     * @return a {@link LoadResult} object containing the status of the response parsing
     */
    @Override
    public LoadResult parseResponse(ParseParams parseParams) {
        // Only exactly 200 succeeds; other 2xx codes such as 204 count as failures.
        if (parseParams.statusCode == 200) {
            // Tracking hits carry no payload, so the success result holds null.
            return LoadResult.success(null);
        }
        return LoadResult.failure(new TrackingException(TrackingException.ErrorType.TRACK_ERROR));
    }
}
