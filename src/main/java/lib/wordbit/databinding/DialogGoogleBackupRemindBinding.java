/*
 * Gives typed access to the two buttons and three text views of the dialog_google_backup_remind
 * layout. inflate creates the tree and passes the root to bind. bind looks up the IDs in order and
 * returns the holder only if all five are found; otherwise it throws naming the first missing one.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Holds references only, so texts and click listeners are set by the caller on these fields.
 */
public final class DialogGoogleBackupRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonGoBackupSetting;

  @NonNull
  public final TextView textDes1;

  @NonNull
  public final TextView textDes2;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that construction always goes through bind's null checks.
   */
  private DialogGoogleBackupRemindBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonGoBackupSetting,
      @NonNull TextView textDes1, @NonNull TextView textDes2, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonGoBackupSetting = buttonGoBackupSetting;
    this.textDes1 = textDes1;
    this.textDes2 = textDes2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoogleBackupRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, for a dialog to adopt.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleBackupRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_google_backup_remind, parent, false);
    // A true value with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleBackupRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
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

      // The two description views are looked up one after the other; if text_des1 is missing,
      // text_des2 is never searched.
      id = R.id.text_des1;
      TextView textDes1 = ViewBindings.findChildViewById(rootView, id);
      if (textDes1 == null) {
        break missingId;
      }

      id = R.id.text_des2;
      TextView textDes2 = ViewBindings.findChildViewById(rootView, id);
      if (textDes2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new DialogGoogleBackupRemindBinding((LinearLayout) rootView, buttonCancel,
          buttonGoBackupSetting, textDes1, textDes2, textTitle);
    }
    // The numeric ID is turned into its package:type/entry name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
