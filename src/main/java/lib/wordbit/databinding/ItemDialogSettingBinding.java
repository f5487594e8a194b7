/*
 * Gives typed access to the views of the item_dialog_setting layout, whose root is a LinearLayout.
 * inflate builds the tree and passes it to bind. bind takes the root as layoutItem, then looks up
 * the radio button, text and underline by id. It returns a filled binding only if all three are
 * found, and otherwise throws, naming the first one missing.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemDialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself; bind casts rootView to get it rather than searching by id.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final View underline;

  private ItemDialogSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull RadioButton radio,
      @NonNull TextView textContent, @NonNull View underline) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.radio = radio;
    this.textContent = textContent;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException before any missing child is checked.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemDialogSettingBinding((LinearLayout) rootView, layoutItem, radio, textContent,
          underline);
    }
    // Only the first missing view is reported: if both radio and underline are absent, the message
    // names radio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
