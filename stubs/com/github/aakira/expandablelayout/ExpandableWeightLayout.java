// Stand-in for com.github.aakira:expandable-layout's ExpandableWeightLayout, because that library is not served here:
// a RelativeLayout that shows (expand) or hides (collapse) itself at once, without animation.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableWeightLayout extends RelativeLayout {
    public ExpandableWeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
