// Stand-in for AdPie SDK (not served on Maven Central): only the members this project calls.
package com.gomfactory.adpie.sdk.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MainAdView extends FrameLayout {
    public MainAdView(Context context) {
        super(context);
    }

    public MainAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
