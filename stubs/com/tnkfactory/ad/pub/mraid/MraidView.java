// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub.mraid;

import android.content.Context;

import com.tnkfactory.ad.pub.AdWebView;

public class MraidView extends AdWebView {
    public MraidView(Context context, boolean mraid2) {
        super(context);
    }
}
