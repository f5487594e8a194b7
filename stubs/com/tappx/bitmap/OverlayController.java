// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.app.Activity;

// No overlay UI is available here, so nothing is ever showing and no dismiss action is queued.
public class OverlayController {
    public interface OverlayListener {
        void onOverlayChanged(boolean expanded);
    }

    private OverlayListener listener;

    public void attach(Activity activity) {}
    public void setListener(OverlayListener listener) { this.listener = listener; }
    public void show(AdClickTarget target) {}
    public boolean isShowing() { return false; }
    public boolean runOnDismiss(Runnable action) { return false; }
}
