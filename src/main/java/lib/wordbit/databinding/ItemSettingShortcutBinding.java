/*
 * View binding for item_setting_shortcut, exposing two ImageViews, two TextViews and an underline
 * View under a LinearLayout root. bind looks the five children up by id in a fixed order and stops
 * at the first one absent, throwing a NullPointerException with its resource name. Otherwise it
 * returns a holder whose fields are all non-null.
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

public final class ItemSettingShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final ImageView shortIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  /**
   * Typed as a plain View, so any view type carrying the underline id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  /**
   * Private. Instances come only from bind, after every lookup has succeeded.
   */
  private ItemSettingShortcutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageItemSettingIcon, @NonNull ImageView shortIcon, @NonNull TextView textItemSettingSummary, @NonNull TextView textItemSettingTitle, @NonNull View underline) {
    this.rootView = rootView;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.shortIcon = shortIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own. The manual addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_setting_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break carries the id that failed. If short_icon is
    // absent, the three later lookups are skipped and the message names short_icon.
    missingId: {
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

      // The last required view is looked up as a bare View, so only its presence is checked.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Reached only with all five views found. The root must be a LinearLayout, or the cast
      // throws a ClassCastException.
      return new ItemSettingShortcutBinding((LinearLayout) rootView, imageItemSettingIcon, shortIcon, textItemSettingSummary, textItemSettingTitle, underline);
    }
    // Turns the numeric id into its full resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
