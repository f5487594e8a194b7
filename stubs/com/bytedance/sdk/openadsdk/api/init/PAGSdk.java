// Stand-in for the Pangle (ByteDance) ads SDK (not served on Maven Central): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

/** Initialises at once. */
public final class PAGSdk {
    private PAGSdk() {
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        if (callback != null) callback.success();
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }
}
