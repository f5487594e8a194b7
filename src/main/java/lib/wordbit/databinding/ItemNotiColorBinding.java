/*
 * View binding for the item_noti_color layout, a row inside a RelativeLayout root. bind looks up
 * three required children in a fixed order: the color_field image, the img_checked image and the
 * radio_field button. It stops at the first id not found and throws a NullPointerException naming
 * it; otherwise it returns a holder with all three children and the root. The inflate overloads
 * inflate the layout unattached and then pass its root to bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemNotiColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorField;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final RadioButton radioField;

  private ItemNotiColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colorField,
      @NonNull ImageView imgChecked, @NonNull RadioButton radioField) {
    this.rootView = rootView;
    this.colorField = colorField;
    this.imgChecked = imgChecked;
    this.radioField = radioField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotiColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotiColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes root the layout's own view, which bind needs.
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_noti_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotiColorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the one throw site, with id holding the
    // missing view's id.
    missingId: {
      id = R.id.color_field;
      ImageView colorField = ViewBindings.findChildViewById(rootView, id);
      if (colorField == null) {
        break missingId;
      }

      // Checked second, so if color_field is also missing, the message names color_field instead.
      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.radio_field;
      // The result is typed as RadioButton. A view with this id but of another type would fail at
      // this assignment with ClassCastException.
      RadioButton radioField = ViewBindings.findChildViewById(rootView, id);
      if (radioField == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemNotiColorBinding((RelativeLayout) rootView, colorField, imgChecked, radioField);
    }
    // getResourceName gives the id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
