// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.view.View;

public class ProgressBarView extends View {
    public ProgressBarView(Context context, Object style) { super(context); }
}
