/*
 * Wraps the dialog_repeat_restudy_24 layout and exposes two buttons and one image as fields.
 * inflate creates the layout's view tree, attaches it to a parent when asked, and always passes
 * the layout root to bind. bind resolves the three children in a fixed order, casts the root to
 * LinearLayout, and throws a NullPointerException naming the first ID it cannot find.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogRepeatRestudy24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNextSet;

  @NonNull
  public final Button buttonSameSet;

  /**
   * Bound through the ID imageView, the same ID the finish-category binding uses. Each bind
   * searches only below its own root, so sharing the ID does not mix up the two dialogs.
   */
  @NonNull
  public final ImageView imageView;

  private DialogRepeatRestudy24Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNextSet, @NonNull Button buttonSameSet, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonNextSet = buttonNextSet;
    this.buttonSameSet = buttonSameSet;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatRestudy24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatRestudy24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the view handed to bind is the layout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.dialog_repeat_restudy_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatRestudy24Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block. That code reports the ID held in id,
    // which is the one that failed.
    missingId: {
      id = R.id.button_next_set;
      Button buttonNextSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextSet == null) {
        break missingId;
      }

      // Checked after button_next_set, so if both buttons are missing, the error names
      // button_next_set.
      id = R.id.button_same_set;
      Button buttonSameSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSameSet == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views, so each argument here is non-null.
      return new DialogRepeatRestudy24Binding((LinearLayout) rootView, buttonNextSet, buttonSameSet,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
