/*
 * Binds the dialog_numberpicker layout to a typed object holding its root LinearLayout, a Button
 * and a NumberPicker. inflate reads the layout and forwards it to bind, which looks up button_ok
 * and then number_picker and throws on the first one that is absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogNumberpickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final NumberPicker numberPicker;

  private DialogNumberpickerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonOk,
      @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching fixed to false and adding the view afterwards keeps a single attach
    // path. For example, inflate(inflater, group, true) gets layout params from group, and then
    // group.addView(root) attaches it.
    View root = inflater.inflate(R.layout.dialog_numberpicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberpickerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The exception below is thrown only if one of the two lookups returned null; here the cast
      // also needs rootView to be a LinearLayout.
      return new DialogNumberpickerBinding((LinearLayout) rootView, buttonOk, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
