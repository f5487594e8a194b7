// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import android.content.Context;

/** Holds the advertising id; no id can be had here, so it stays null. */
public class GaidManager {
    private static final GaidManager INSTANCE = new GaidManager();
    private String id;

    public static GaidManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public String getId() {
        return id;
    }
}
