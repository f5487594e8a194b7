// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** Full-window frame an interstitial is shown in; added to and removed from the WindowManager. */
public class InterstitialFrameView extends FrameLayout {
    public boolean fixedSize;
    public int topInset;

    public InterstitialFrameView(Context context) {
        super(context);
    }

    /** Current size minus topInset. */
    public int[] getViewSize() {
        return new int[] {getWidth(), getHeight() - topInset};
    }

    public void dismiss() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null && isAttachedToWindow()) wm.removeView(this);
    }

    public static class ClickListener implements View.OnClickListener {
        private final InterstitialFrameView frame;

        public ClickListener(InterstitialFrameView frame) {
            this.frame = frame;
        }

        @Override
        public void onClick(View v) {
        }
    }
}
