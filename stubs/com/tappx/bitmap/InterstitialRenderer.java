// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;

public class InterstitialRenderer {
    public InterstitialRenderer(Context context) {}
    public void show(AdConfig5 config, Callback callback) {}
    public void close() {}
}
