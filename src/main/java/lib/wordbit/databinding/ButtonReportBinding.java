/*
 * View binding for button_report, whose root view is itself a Button. The class holds no child
 * fields, so getRoot is the only view it gives access to.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

public final class ButtonReportBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private ButtonReportBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added by hand afterwards, so bind always gets the
    // layout's own root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.button_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonReportBinding bind(@NonNull View rootView) {
    // A null view is rejected by name. A root that is not a Button fails at the cast with a
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ButtonReportBinding((Button) rootView);
  }
}
