/*
 * View binding for the toggle_switch layout, whose root is a single CheckBox; no child views are
 * looked up. Both inflate overloads end in bind, which only wraps the root, so getRoot is the only
 * way to reach the checkbox.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.wordbit.R;

public final class ToggleSwitchBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private ToggleSwitchBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params and the inflated
    // root, not parent, is what reaches bind. The addView below does any attaching.
    View root = inflater.inflate(R.layout.toggle_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleSwitchBinding bind(@NonNull View rootView) {
    // An explicit check, because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a CheckBox, for example a view
    // inflated from another layout.
    return new ToggleSwitchBinding((CheckBox) rootView);
  }
}
