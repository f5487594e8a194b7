// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class Response {
    public interface SuccessListener<T> {
        void onResult(T result);
    }

    public interface ErrorListener {
        void onError(RequestError error);
    }
}
