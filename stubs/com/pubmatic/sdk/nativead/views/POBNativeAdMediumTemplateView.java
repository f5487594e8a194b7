// Stand-in for PubMatic OpenWrap SDK (not served on Maven Central): only the members this project calls.
package com.pubmatic.sdk.nativead.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class POBNativeAdMediumTemplateView extends FrameLayout {
    public POBNativeAdMediumTemplateView(Context context) {
        super(context);
    }

    public POBNativeAdMediumTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
