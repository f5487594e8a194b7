// Stand-in for chrisbanes PhotoView, because the PhotoView library is not in the build; a plain image view without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
  public PhotoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
