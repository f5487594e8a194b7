// Stand-in for androidx.camera PreviewView (androidx.camera does not build with this build's androidx.core 1.6.0 / aapt v1): a plain view that shows nothing; only the members this project calls.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
