/*
 * Binds a permission bottom-sheet layout: a ConstraintLayout root with an icon button, a divider
 * view, and title and description texts. The inflate overloads create the view and pass it to
 * bind. bind looks up the four children in the order img_icon, item_divider, text_desc, text_title
 * and throws on the first one that is absent.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutBottomSheetPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgIcon;

  /**
   * Typed as plain View, so any view class placed under item_divider is accepted.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTitle;

  private LayoutBottomSheetPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgIcon, @NonNull View itemDivider, @NonNull TextView textDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemDivider = itemDivider;
    this.textDesc = textDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below; a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageButton imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new LayoutBottomSheetPermissionBinding((ConstraintLayout) rootView, imgIcon,
          itemDivider, textDesc, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with text_title absent but the others present, the message carries the resource
    // name of text_title because id was last set there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
