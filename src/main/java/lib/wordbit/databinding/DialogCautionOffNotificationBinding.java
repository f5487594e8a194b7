/*
 * Binds the dialog_caution_off_notification layout, whose LinearLayout root has three children: a
 * Button, an ImageView and a TextView, each found by id. inflate always ends in bind. bind builds
 * the binding only when all three are present and otherwise throws, naming the missing id.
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

public final class DialogCautionOffNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imgHelpDrawOverlay;

  @NonNull
  public final TextView textDes;

  /**
   * Private; bind is the only caller and has already checked each argument against null.
   */
  private DialogCautionOffNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imgHelpDrawOverlay, @NonNull TextView textDes) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imgHelpDrawOverlay = imgHelpDrawOverlay;
    this.textDes = textDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCautionOffNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCautionOffNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout params; bind then receives the layout's
    // root, not parent.
    View root = inflater.inflate(R.layout.dialog_caution_off_notification, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCautionOffNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in order button_ok, img_help_draw_overlay, text_des. Example: if only
    // text_des is absent, the first two succeed, id ends as text_des, and that name goes into the
    // message.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.img_help_draw_overlay;
      ImageView imgHelpDrawOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpDrawOverlay == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      // The root must actually be a LinearLayout, or this cast throws ClassCastException.
      return new DialogCautionOffNotificationBinding((LinearLayout) rootView, buttonOk,
          imgHelpDrawOverlay, textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
