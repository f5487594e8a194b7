// Stand-in for AdPie SDK (not served on Maven Central): only the members this project calls.
package com.gomfactory.adpie.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
