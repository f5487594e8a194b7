// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedAdView extends FrameLayout implements AdItem {
    public FeedAdView(Context context) {
        super(context);
    }
}
