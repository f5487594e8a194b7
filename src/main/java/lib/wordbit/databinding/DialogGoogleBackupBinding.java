/*
 * Gives typed access to the twelve child views of the dialog_google_backup layout: buttons, an
 * icon, title and description texts, and layout containers. inflate builds the view tree and
 * passes its root to bind. bind checks each ID in the order the fields are declared and creates
 * the object only when all are present. A missing view ends the search at once and raises a
 * NullPointerException that names its resource ID.
 */
package lib.wordbit.databinding;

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

import lib.wordbit.R;

/**
 * All fields are final and set only in the private constructor, so each instance mirrors exactly
 * one inflated tree.
 */
public final class DialogGoogleBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bg is found among the root's descendants, so it is a LinearLayout inside the root and not
   * rootView itself.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGoBackupSetting;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textDesBackup;

  /**
   * The three condition text views are distinct lookups; each must exist in the layout, or bind
   * fails on that one.
   */
  @NonNull
  public final TextView textDesBackupCondition1;

  @NonNull
  public final TextView textDesBackupCondition2;

  @NonNull
  public final TextView textDesBackupCondition3;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleBackupCondition;

  @NonNull
  public final View underline;

  /**
   * Private; the thirteen arguments come only from bind, so none of them is null.
   */
  private DialogGoogleBackupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonCancel, @NonNull Button buttonGoBackupSetting,
      @NonNull ImageView iconTitle, @NonNull LinearLayout layoutTitle,
      @NonNull TextView textDesBackup, @NonNull TextView textDesBackupCondition1,
      @NonNull TextView textDesBackupCondition2, @NonNull TextView textDesBackupCondition3,
      @NonNull TextView textTitle, @NonNull TextView titleBackupCondition,
      @NonNull View underline) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonGoBackupSetting = buttonGoBackupSetting;
    this.iconTitle = iconTitle;
    this.layoutTitle = layoutTitle;
    this.textDesBackup = textDesBackup;
    this.textDesBackupCondition1 = textDesBackupCondition1;
    this.textDesBackupCondition2 = textDesBackupCondition2;
    this.textDesBackupCondition3 = textDesBackupCondition3;
    this.textTitle = textTitle;
    this.titleBackupCondition = titleBackupCondition;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to its dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns this layout's root, which bind needs as
    // its LinearLayout root.
    View root = inflater.inflate(R.layout.dialog_google_backup, parent, false);
    // Attaching is a separate step; asking for it with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleBackupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the ID that was being searched.
    missingId: {
      // The searches start from the root's children, so even an ID placed on the root element
      // would count as missing.
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_go_backup_setting;
      Button buttonGoBackupSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBackupSetting == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_des_backup;
      TextView textDesBackup = ViewBindings.findChildViewById(rootView, id);
      if (textDesBackup == null) {
        break missingId;
      }

      id = R.id.text_des_backup_condition1;
      TextView textDesBackupCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (textDesBackupCondition1 == null) {
        break missingId;
      }

      id = R.id.text_des_backup_condition2;
      TextView textDesBackupCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (textDesBackupCondition2 == null) {
        break missingId;
      }

      id = R.id.text_des_backup_condition3;
      TextView textDesBackupCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (textDesBackupCondition3 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_backup_condition;
      TextView titleBackupCondition = ViewBindings.findChildViewById(rootView, id);
      if (titleBackupCondition == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds is the binding object created.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type raises
      // ClassCastException here instead of the missing-view error.
      return new DialogGoogleBackupBinding((LinearLayout) rootView, bg, buttonCancel,
          buttonGoBackupSetting, iconTitle, layoutTitle, textDesBackup, textDesBackupCondition1,
          textDesBackupCondition2, textDesBackupCondition3, textTitle, titleBackupCondition,
          underline);
    }
    // For example, a layout without underline gives a message ending in lib.wordbit:id/underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
