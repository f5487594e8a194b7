/*
 * Binds the dialog_permission layout, which exposes only its RelativeLayout root and no ID-bound
 * children. inflate creates the tree, and bind wraps it without any child lookups.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogPermissionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only check is an explicit null test on the root,
    // reported as a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new DialogPermissionBinding((RelativeLayout) rootView);
  }
}
