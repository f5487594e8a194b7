// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.view.View;

public abstract class BaseImpressionTracker {
    public abstract void markStarted();
    public abstract void onStop();
    public abstract void onWindowVisibilityChanged(View view, int windowVisibility);

    public void onDetached() { onStop(); }
    public void onVisibilityChanged2(View changedView, int visibility) { onWindowVisibilityChanged(changedView, visibility); }
    public void onPause() {}
}
