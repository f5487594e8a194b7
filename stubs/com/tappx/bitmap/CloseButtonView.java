// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.widget.FrameLayout;

public class CloseButtonView extends FrameLayout {
    public interface Listener {
        void onClick();
    }

    public CloseButtonView(Context context) { super(context); }

    public void setListener(Listener listener) { setOnClickListener(v -> listener.onClick()); }
}
