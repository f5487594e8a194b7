/*
 * Wraps the dialog_noti_permission layout so callers get typed references to its eight child views
 * and its LinearLayout root. Both inflate overloads end in bind, which resolves each child by ID
 * and then builds the instance through the private constructor. The fields are final and set once,
 * so a binding stays tied to the view tree it was built from.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class DialogNotiPermissionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so a layout with
   * any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView descPermission;

  @NonNull
  public final ImageView notiIconField;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout permission1;

  @NonNull
  public final TextView titleField;

  @NonNull
  public final TextView titlePermission;

  @NonNull
  public final View underLine;

  private DialogNotiPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView descPermission, @NonNull ImageView notiIconField, @NonNull Button okBtn,
      @NonNull LinearLayout permission1, @NonNull TextView titleField,
      @NonNull TextView titlePermission, @NonNull View underLine) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.descPermission = descPermission;
    this.notiIconField = notiIconField;
    this.okBtn = okBtn;
    this.permission1 = permission1;
    this.titleField = titleField;
    this.titlePermission = titlePermission;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, because LayoutInflater
    // returns the parent rather than the layout root when it attaches. parent is still passed so
    // the root's layout params are built for it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_noti_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotiPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it runs, and a null result breaks out of this block,
    // so after the block id names the first missing view. For example, if title_field is absent,
    // the five earlier lookups succeed and the error names title_field.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.desc_permission;
      TextView descPermission = ViewBindings.findChildViewById(rootView, id);
      if (descPermission == null) {
        break missingId;
      }

      id = R.id.noti_icon_field;
      ImageView notiIconField = ViewBindings.findChildViewById(rootView, id);
      if (notiIconField == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.permission1;
      LinearLayout permission1 = ViewBindings.findChildViewById(rootView, id);
      if (permission1 == null) {
        break missingId;
      }

      id = R.id.title_field;
      TextView titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      id = R.id.title_permission;
      TextView titlePermission = ViewBindings.findChildViewById(rootView, id);
      if (titlePermission == null) {
        break missingId;
      }

      id = R.id.under_line;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new DialogNotiPermissionBinding((LinearLayout) rootView, appIcon, descPermission,
          notiIconField, okBtn, permission1, titleField, titlePermission, underLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
