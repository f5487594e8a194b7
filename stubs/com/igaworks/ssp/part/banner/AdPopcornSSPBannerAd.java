// Stand-in for IGAWorks AdPopcorn SSP SDK (not served on Maven Central): only the members this project calls.
package com.igaworks.ssp.part.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdPopcornSSPBannerAd extends FrameLayout {
    public AdPopcornSSPBannerAd(Context context) {
        super(context);
    }

    public AdPopcornSSPBannerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
