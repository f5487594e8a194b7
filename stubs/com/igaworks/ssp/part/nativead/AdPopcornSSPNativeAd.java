// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdPopcornSSPNativeAd extends FrameLayout {
    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
