// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class PreferenceStore {
    public PreferenceStore(Context context) {}
    public String getUserAgent() { return null; }
}
