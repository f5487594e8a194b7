/*
 * Wraps the dialog_repeat_off layout and exposes its two buttons as fields. Either inflate
 * overload inflates the layout on its own, adds it to the parent when asked, and passes the result
 * to bind. bind looks up each button in turn and throws NullPointerException naming the first ID
 * it cannot find. Otherwise it casts the root to LinearLayout and builds the binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogRepeatOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  private DialogRepeatOffBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonContinue) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_repeat_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // Checked after button_cancel, so if both buttons are missing, the error names
      // button_cancel.
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogRepeatOffBinding((LinearLayout) rootView, buttonCancel, buttonContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
