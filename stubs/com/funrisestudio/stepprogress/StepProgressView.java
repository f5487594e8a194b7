// Stand-in for funrisestudio StepProgressView, because the step-progress library is not in the build; an empty view.
package com.funrisestudio.stepprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StepProgressView extends View {
  public StepProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
