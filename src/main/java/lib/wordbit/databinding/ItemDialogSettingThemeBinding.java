/*
 * Gives typed access to the views of the item_dialog_setting_theme layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind looks up seven child views by
 * id and takes the root as layoutItem. It returns a binding only when every lookup succeeds, and
 * otherwise throws, naming the first view not found. Because the constructor is private, every
 * instance comes from a completed bind and holds only non-null views.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemDialogSettingThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIconBg;

  @NonNull
  public final ImageView imageIconFg;

  /**
   * A RelativeLayout found by id, not the root; the icon ImageViews are looked up separately.
   */
  @NonNull
  public final RelativeLayout layoutIconTheme;

  /**
   * Same object as the root view, obtained by casting rather than by a lookup.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final View underline;

  private ItemDialogSettingThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull ImageView imageIconBg,
      @NonNull ImageView imageIconFg, @NonNull RelativeLayout layoutIconTheme,
      @NonNull LinearLayout layoutItem, @NonNull RadioButton radio,
      @NonNull TextView textContent, @NonNull View underline) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageIconBg = imageIconBg;
    this.imageIconFg = imageIconFg;
    this.layoutIconTheme = layoutIconTheme;
    this.layoutItem = layoutItem;
    this.radio = radio;
    this.textContent = textContent;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params, and the caller must add the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached while the parent, if any, supplies layout
    // params; addView then attaches it. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_dialog_setting_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSettingThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.image_icon_bg;
      ImageView imageIconBg = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBg == null) {
        break missingId;
      }

      id = R.id.image_icon_fg;
      ImageView imageIconFg = ViewBindings.findChildViewById(rootView, id);
      if (imageIconFg == null) {
        break missingId;
      }

      id = R.id.layout_icon_theme;
      // findChildViewById returns a generic type, so if the view with this id is not a
      // RelativeLayout, the assignment throws ClassCastException instead of returning null.
      RelativeLayout layoutIconTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconTheme == null) {
        break missingId;
      }

      // The root is cast only after the four icon lookups, so a missing icon view is reported
      // before a wrong root type could raise ClassCastException.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemDialogSettingThemeBinding((LinearLayout) rootView, imageIcon, imageIconBg,
          imageIconFg, layoutIconTheme, layoutItem, radio, textContent, underline);
    }
    // Lookups stop at the first null, so the earliest missing id in the order above is named: if
    // both image_icon_fg and text_content are absent, image_icon_fg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
