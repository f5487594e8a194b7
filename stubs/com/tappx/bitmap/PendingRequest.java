// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class PendingRequest {
    public PendingRequest(String url, Response.SuccessListener<Void> successListener, Response.ErrorListener errorListener) {}
}
