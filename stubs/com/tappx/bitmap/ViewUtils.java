// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static void detach(View view) { removeFromParent(view); }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
