// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.content.Context;

/** Reads the advertising id from Play services, which are not here: there is none. */
public class GaidFetcher {
    private static final GaidFetcher INSTANCE = new GaidFetcher();

    public static GaidFetcher getInstance() {
        return INSTANCE;
    }

    public String getAdvertisingId(Context context) {
        return null;
    }
}
