/*
 * Gives typed access to the ConstraintLayout root of layout_permission_button and to its single
 * required TextView, textTitle. Both inflate methods end in bind. bind either finds textTitle by
 * ID and builds the binding, or throws a NullPointerException naming the missing ID.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutPermissionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textTitle;

  private LayoutPermissionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the new root that bind expects.
    // Attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type throws a
      // ClassCastException.
      return new LayoutPermissionButtonBinding((ConstraintLayout) rootView, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
