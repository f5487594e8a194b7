// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Shows only the first page added; no paging. */
public class PagerView extends FrameLayout {
    public PagerView(Context context, int orientation, int clipping) {
        super(context);
    }

    public void addPage(View page) {
        if (getChildCount() == 0) addView(page);
    }

    public void setAutoScroll(long delayMillis, long intervalMillis) {
    }

    public void setPageClipRound(int round) {
    }

    public void setPageMargin(int margin) {
    }

    public void setPageIndicator(PageIndicator indicator) {
    }
}
