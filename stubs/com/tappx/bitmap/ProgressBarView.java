// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import android.content.Context;
import android.view.View;

public class ProgressBarView extends View implements ProgressView {
    private float progress;

    public ProgressBarView(Context context, Object style) { super(context); }

    @Override
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }
}
