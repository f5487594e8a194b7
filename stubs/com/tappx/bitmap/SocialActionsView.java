// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.widget.FrameLayout;

public class SocialActionsView extends FrameLayout {
    private boolean hasSocialActions;
    private boolean completed;

    public SocialActionsView(Context context, int anchorId, boolean hasEndCard, boolean hasSocialActions) {
        super(context);
        setId(generateViewId());
        this.hasSocialActions = hasSocialActions;
    }

    public void setHasSocialActions(boolean hasSocialActions) { this.hasSocialActions = hasSocialActions; }
    public void onVideoCompleted() { this.completed = true; }
    public void showEndState() { setVisibility(VISIBLE); }
}
