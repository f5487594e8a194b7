// Stand-in for eightbitlab BlurView, because the BlurView library is not in the build; a plain frame without blur.
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
  public BlurView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BlurView setupWith(ViewGroup root) {
    return this;
  }

  public BlurView setBlurRadius(float radius) {
    return this;
  }
}
