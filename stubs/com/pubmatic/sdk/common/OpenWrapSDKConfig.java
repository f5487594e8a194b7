// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.common;

import java.util.List;

public class OpenWrapSDKConfig {
    private OpenWrapSDKConfig() {
    }

    public static class Builder {
        public Builder(String publisherId, List<Integer> profileIds) {
        }

        public OpenWrapSDKConfig build() {
            return new OpenWrapSDKConfig();
        }
    }
}
