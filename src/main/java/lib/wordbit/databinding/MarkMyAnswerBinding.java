/*
 * Wraps the mark_my_answer layout, whose root is a LinearLayout, with no child views exposed.
 * inflate always inflates detached and adds the root to the parent itself when asked. bind wraps a
 * root that already exists.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

public final class MarkMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarkMyAnswerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards makes root the inflated view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.mark_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkMyAnswerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when rootView is not a LinearLayout.
    return new MarkMyAnswerBinding((LinearLayout) rootView);
  }
}
