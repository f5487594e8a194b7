/*
 * Binds the dialog_use_lock_screen layout, a LinearLayout root holding an OK button, a help image
 * and a description text, to typed final fields. Both inflate overloads inflate without attaching,
 * add the root to the parent when asked, and then hand it to bind. bind returns an instance only
 * when all three views are present; otherwise it throws NullPointerException naming the first
 * missing ID.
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

public final class DialogUseLockScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imgHelpDrawOverlay;

  @NonNull
  public final TextView textDes;

  private DialogUseLockScreenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull ImageView imgHelpDrawOverlay,
      @NonNull TextView textDes) {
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
  public static DialogUseLockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseLockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without attaching; the
    // attach happens in addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_use_lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseLockScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_ok, img_help_draw_overlay, text_des; the first null breaks
    // out with id still set to that view's ID, which the message below reports.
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

      // The cast requires the layout's top view to be a LinearLayout.
      return new DialogUseLockScreenBinding((LinearLayout) rootView, buttonOk, imgHelpDrawOverlay,
          textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
