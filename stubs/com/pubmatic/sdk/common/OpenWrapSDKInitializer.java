// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.common;

public final class OpenWrapSDKInitializer {
    private OpenWrapSDKInitializer() {
    }

    public interface Listener {
        void onSuccess();

        void onFailure(POBError error);
    }
}
