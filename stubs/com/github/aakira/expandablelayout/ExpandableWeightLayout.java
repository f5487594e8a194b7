// Stand-in for aakira ExpandableLayout's ExpandableWeightLayout (not served on Maven Central): only the members this project calls; expands and collapses without animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableWeightLayout extends RelativeLayout {
    public ExpandableWeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
