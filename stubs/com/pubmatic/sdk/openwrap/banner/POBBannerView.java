// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class POBBannerView extends FrameLayout {
    public POBBannerView(Context context) {
        super(context);
    }

    public POBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
