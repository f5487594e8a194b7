// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.widget.FrameLayout;

public class SkipButtonView extends FrameLayout {
    public interface Listener {
        void onClick();
    }

    public SkipButtonView(Context context) { super(context); }

    public void setListener(Listener listener) { setOnClickListener(v -> listener.onClick()); }
    public void setVisible(boolean visible) { setVisibility(visible ? VISIBLE : GONE); }
}
