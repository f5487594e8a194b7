// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout implements AdItem {
    public BannerAdView(Context context) {
        super(context);
    }
}
