// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class ReferrerClient {
    public interface ReferrerListener {
        enum ReferrerError { UNAVAILABLE }

        void onResult(ReferrerResponse response);
        void onError(ReferrerError error);
    }

    public void fetch(ReferrerListener listener) {
        listener.onError(ReferrerListener.ReferrerError.UNAVAILABLE);
    }
}
