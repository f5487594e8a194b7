// Stand-in for the Pangle (ByteDance) ads SDK (not served on Maven Central): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {
    private PAGConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder setChildDirected(int childDirected) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
