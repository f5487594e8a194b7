/*
 * Gives typed access to the dialog_overlay_permission layout: a RelativeLayout root plus an icon,
 * an inner RelativeLayout and a title text. inflate builds the view tree and hands it to bind,
 * which finds the three children by ID and constructs the binding. bind can also be called
 * directly on a view already inflated from this layout.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class DialogOverlayPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView overlayIconField;

  @NonNull
  public final RelativeLayout permission1;

  @NonNull
  public final TextView titleField;

  private DialogOverlayPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView overlayIconField, @NonNull RelativeLayout permission1,
      @NonNull TextView titleField) {
    this.rootView = rootView;
    this.overlayIconField = overlayIconField;
    this.permission1 = permission1;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below so that the returned root
    // is the layout itself, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_overlay_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlayPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null one leaves its ID in id and skips the
    // constructor call. If overlay_icon_field is found but permission1 is not, id ends as
    // R.id.permission1 and the message names that entry.
    missingId: {
      id = R.id.overlay_icon_field;
      ImageView overlayIconField = ViewBindings.findChildViewById(rootView, id);
      if (overlayIconField == null) {
        break missingId;
      }

      id = R.id.permission1;
      RelativeLayout permission1 = ViewBindings.findChildViewById(rootView, id);
      if (permission1 == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogOverlayPermissionBinding((RelativeLayout) rootView, overlayIconField,
          permission1, titleField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
