/*
 * Serializable description of an HTTP call: a URL, an optional body and either POST or GET.
 */
package com.tappx.bitmap;

import java.io.Serializable;

public class HttpRequest implements Serializable {

    private final String url;

    private final String body;

    private final RequestMethod method;

    public enum RequestMethod {
        POST, GET
    }

    /**
     * Convenience constructor for a GET request with no body.
     */
    public HttpRequest(String url) {
        this(url, null, RequestMethod.GET);
    }

    public HttpRequest(String url, String body, RequestMethod method) {
        this.url = url;
        this.body = body;
        this.method = method;
    }

    public String getBody() {
        return body;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

}
