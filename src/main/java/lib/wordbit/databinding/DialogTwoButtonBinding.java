/*
 * Holds typed references to the views of the dialog_two_button layout, a LinearLayout root with
 * two buttons, a divider, three nested LinearLayouts and three text views. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by its ID and either returns a
 * fully populated instance or throws. Every public field of a returned binding is therefore
 * non-null, and because the fields are final each keeps the same view for the binding's lifetime.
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

public final class DialogTwoButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout fieldButtons;

  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final LinearLayout fieldTitle;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textTitle;

  private DialogTwoButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull View dividerButton, @NonNull LinearLayout fieldButtons,
      @NonNull LinearLayout fieldRoot, @NonNull LinearLayout fieldTitle, @NonNull TextView textDes,
      @NonNull TextView textExtra, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerButton = dividerButton;
    this.fieldButtons = fieldButtons;
    this.fieldRoot = fieldRoot;
    this.fieldTitle = fieldTitle;
    this.textDes = textDes;
    this.textExtra = textExtra;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the parent only supplies layout params and
    // attaching is left to the addView call below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // first view that was not found.
    int id;
    // Lookups run in field order, and each one breaks out of this block on the first null result;
    // control reaches the return only when all nine views are found.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.field_buttons;
      LinearLayout fieldButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldButtons == null) {
        break missingId;
      }

      id = R.id.field_root;
      LinearLayout fieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (fieldRoot == null) {
        break missingId;
      }

      id = R.id.field_title;
      LinearLayout fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown here.
      return new DialogTwoButtonBinding((LinearLayout) rootView, btnCancel, btnDone, dividerButton,
          fieldButtons, fieldRoot, fieldTitle, textDes, textExtra, textTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so a missing
    // btn_done is reported by that entry name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
