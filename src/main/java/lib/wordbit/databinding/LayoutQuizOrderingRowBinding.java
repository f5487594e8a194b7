/*
 * Gives typed access to the root LinearLayout of the layout_quiz_ordering_row layout and exposes
 * no child views. The inflate overloads inflate the layout and call bind, which only checks the
 * root for null and casts it.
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

public final class LayoutQuizOrderingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutQuizOrderingRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizOrderingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizOrderingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz_ordering_row, parent, false);
    // parent must be non-null when attachToParent is true, since the view is attached by this
    // addView call and not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizOrderingRowBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard; a null root throws a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutQuizOrderingRowBinding((LinearLayout) rootView);
  }
}
