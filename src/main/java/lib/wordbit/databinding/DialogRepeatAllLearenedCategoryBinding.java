/*
 * Binds the dialog_repeat_all_learened_category layout to an object holding its root LinearLayout
 * and a Button. inflate reads that layout and hands its root to bind, which requires a
 * button_continue view below it. The field and id names match those in
 * DialogRepeatAllLearenedBinding, but each instance refers only to views from the tree it was
 * bound to.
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

public final class DialogRepeatAllLearenedCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  private DialogRepeatAllLearenedCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatAllLearenedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and not attaching; the caller is left to place getRoot()
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatAllLearenedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, addView attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_repeat_all_learened_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatAllLearenedCategoryBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      return new DialogRepeatAllLearenedCategoryBinding((LinearLayout) rootView, buttonContinue);
    }
    // Reached only when button_continue is absent, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
