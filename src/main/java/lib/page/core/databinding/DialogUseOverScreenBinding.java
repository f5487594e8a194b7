/*
 * Gives typed access to the dialog_use_over_screen layout: a LinearLayout root with an OK button,
 * a help image and a description text. inflate creates the tree and passes it to bind, which looks
 * up the three children by ID and builds the binding in one step.
 */
package lib.page.core.databinding;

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

import lib.page.core.R;

public final class DialogUseOverScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imgHelpDrawOverlay;

  @NonNull
  public final TextView textDes;

  private DialogUseOverScreenBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull ImageView imgHelpDrawOverlay, @NonNull TextView textDes) {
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
  public static DialogUseOverScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseOverScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root rather than parent is returned, then attaches
    // it when asked. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_use_over_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseOverScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is written to id before its lookup, so a break leaves id on the missing view. If
    // button_ok is absent, the exception names it without trying the two later lookups.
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

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogUseOverScreenBinding((LinearLayout) rootView, buttonOk, imgHelpDrawOverlay,
          textDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
