/*
 * Binds the radio-style settings row to typed fields: an icon, a RadioButton, title and summary
 * TextViews, and two separator views. It uses the same ids as ItemSettingBinding for the shared
 * views, but has a RadioButton in place of the CheckBox and no short_icon. inflate creates the row
 * and passes it to bind. bind resolves six children in order, stops at the first one missing with
 * a NullPointerException naming it, and otherwise returns an immutable holder over a LinearLayout
 * root.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemSettingRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final RadioButton radioItemSetting;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final View underlineGroup;

  /**
   * The single constructor is private; bind is the only path, and it checks every view before
   * calling it.
   */
  private ItemSettingRadioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageItemSettingIcon, @NonNull RadioButton radioItemSetting,
      @NonNull TextView textItemSettingSummary, @NonNull TextView textItemSettingTitle,
      @NonNull View underline, @NonNull View underlineGroup) {
    this.rootView = rootView;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.radioItemSetting = radioItemSetting;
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
  public static ItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the row's root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: parent is used only to build layout params, and the
    // addView below does the attaching, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_setting_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_item_setting_icon;
      ImageView imageItemSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageItemSettingIcon == null) {
        break missingId;
      }

      id = R.id.radio_item_setting;
      // The RadioButton is found by id like any other view; it must exist, and it must really be a
      // RadioButton or the assignment throws ClassCastException.
      RadioButton radioItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (radioItemSetting == null) {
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

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The last check; passing it means all six views exist, and control falls through to the
      // constructor.
      id = R.id.underline_group;
      View underlineGroup = ViewBindings.findChildViewById(rootView, id);
      if (underlineGroup == null) {
        break missingId;
      }

      return new ItemSettingRadioBinding((LinearLayout) rootView, imageItemSettingIcon,
          radioItemSetting, textItemSettingSummary, textItemSettingTitle, underline,
          underlineGroup);
    }
    // Reached only by a break, so id is the one whose lookup failed; getResourceName gives the
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
