// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.vast;

import android.content.Context;
import android.widget.FrameLayout;

public class VastPlayer extends FrameLayout {
    public VastPlayer(Context context, boolean shouldAutoDetach) {
        super(context);
    }
}
