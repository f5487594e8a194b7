// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.content.Context;

/** The Adlib SDK's own info; its version is unknown here and sent as empty. */
public class SdkInfo {
    private static final SdkInfo INSTANCE = new SdkInfo();

    public static SdkInfo getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void load(Context context) {
    }

    public String getVersion() {
        return "";
    }

    public void release() {
    }
}
