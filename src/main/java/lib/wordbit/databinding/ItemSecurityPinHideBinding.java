/*
 * Binds the hidden-PIN item layout, a LinearLayout root holding two ImageViews and a TextView, to
 * final typed fields. inflate creates the layout and forwards it to bind. bind fails fast with a
 * NullPointerException naming the first child id it cannot find, so any binding it returns has
 * every field set.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemSecurityPinHideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPinHide;

  @NonNull
  public final ImageView imgPinHideBk;

  @NonNull
  public final TextView textNum;

  private ItemSecurityPinHideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPinHide,
      @NonNull ImageView imgPinHideBk, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.imgPinHide = imgPinHide;
    this.imgPinHideBk = imgPinHideBk;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecurityPinHideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecurityPinHideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row gets layout params from parent but is not attached here. Attaching is done by
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_security_pin_hide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecurityPinHideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has one exit: any null lookup breaks out to the throw, and only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.img_pin_hide;
      ImageView imgPinHide = ViewBindings.findChildViewById(rootView, id);
      if (imgPinHide == null) {
        break missingId;
      }

      id = R.id.img_pin_hide_bk;
      ImageView imgPinHideBk = ViewBindings.findChildViewById(rootView, id);
      if (imgPinHideBk == null) {
        break missingId;
      }

      // text_num is checked last, so it is reported only when both image views were found.
      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout raises ClassCastException instead of the missing-view error.
      return new ItemSecurityPinHideBinding((LinearLayout) rootView, imgPinHide, imgPinHideBk,
          textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
