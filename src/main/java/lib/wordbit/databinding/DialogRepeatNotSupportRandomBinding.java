/*
 * Wraps the dialog_repeat_not_support_random layout, whose only bound child is one Button. The
 * inflate overloads inflate the layout on its own, add it to the parent when asked, and then pass
 * it to bind. bind requires a LinearLayout root and throws NullPointerException naming button_ok
 * if that view is absent.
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

public final class DialogRepeatNotSupportRandomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  private DialogRepeatNotSupportRandomBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatNotSupportRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatNotSupportRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_repeat_not_support_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatNotSupportRandomBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block only routes a missing button_ok to the throw below.
    missingId: {
      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      return new DialogRepeatNotSupportRandomBinding((LinearLayout) rootView, buttonOk);
    }
    // Runs only when the lookup failed, and id still holds button_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
