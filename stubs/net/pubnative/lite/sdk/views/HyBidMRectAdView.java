// Stand-in for Verve HyBid (PubNative) SDK (not served on Maven Central): only the members this project calls.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HyBidMRectAdView extends FrameLayout {
    public HyBidMRectAdView(Context context) {
        super(context);
    }

    public HyBidMRectAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
