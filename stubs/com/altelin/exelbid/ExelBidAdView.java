// Stand-in for ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExelBidAdView extends FrameLayout {
    public ExelBidAdView(Context context) {
        super(context);
    }

    public ExelBidAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
