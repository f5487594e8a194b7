<<<<<<< HEAD
// Stand-in for com.github.aakira:expandable-layout's ExpandableWeightLayout, because that library is not served here:
// a RelativeLayout that shows (expand) or hides (collapse) itself at once, without animation.
=======
// Stand-in for aakira ExpandableLayout's ExpandableWeightLayout (not served on Maven Central): only the members this project calls; expands and collapses without animation.
>>>>>>> bind2
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableWeightLayout extends RelativeLayout {
    public ExpandableWeightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

<<<<<<< HEAD
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

=======
>>>>>>> bind2
    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
