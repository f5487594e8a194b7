// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.widget.FrameLayout;

public class CountdownView extends FrameLayout {
    public CountdownView(Context context) { super(context); }

    // Shown (when asked) for durationMs, then hidden.
    public void start(int durationMs, boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
        postDelayed(() -> setVisibility(GONE), durationMs);
    }
}
