/*
 * Binds a settings row layout to typed fields: a toggle CheckBox, two ImageViews, title and
 * summary TextViews, and two separator views. Both inflate overloads end in bind, which looks up
 * all seven children in order and stops at the first one missing. When every lookup succeeds it
 * casts the root to LinearLayout and builds the holder. Because no field is optional, a layout
 * variant that drops any of these ids cannot be bound by this class.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkItemSettingToggle;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final ImageView shortIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final View underlineGroup;

  private ItemSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkItemSettingToggle, @NonNull ImageView imageItemSettingIcon,
      @NonNull ImageView shortIcon, @NonNull TextView textItemSettingSummary,
      @NonNull TextView textItemSettingTitle, @NonNull View underline,
      @NonNull View underlineGroup) {
    this.rootView = rootView;
    this.checkItemSettingToggle = checkItemSettingToggle;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.shortIcon = shortIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
    this.underlineGroup = underlineGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent, so its root layout params come only from the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below, so a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these seven lookups decides which id the error names when more than one is
      // missing. For example, if short_icon and underline_group are both absent, the message names
      // short_icon.
      id = R.id.check_item_setting_toggle;
      CheckBox checkItemSettingToggle = ViewBindings.findChildViewById(rootView, id);
      if (checkItemSettingToggle == null) {
        break missingId;
      }

      id = R.id.image_item_setting_icon;
      ImageView imageItemSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.short_icon;
      ImageView shortIcon = ViewBindings.findChildViewById(rootView, id);
      if (shortIcon == null) {
        break missingId;
      }

      id = R.id.text_item_setting_summary;
      TextView textItemSettingSummary = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingSummary == null) {
        break missingId;
      }

      id = R.id.text_item_setting_title;
      TextView textItemSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemSettingTitle == null) {
        break missingId;
      }

      // underline and underline_group are separate required ids; a layout that has only one of
      // them still fails at the one it lacks.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.underline_group;
      View underlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (underlineGroup == null) {
        break missingId;
      }

      return new ItemSettingBinding((LinearLayout) rootView, checkItemSettingToggle,
          imageItemSettingIcon, shortIcon, textItemSettingSummary, textItemSettingTitle, underline,
          underlineGroup);
    }
    // Reached only through a break, at which point id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
