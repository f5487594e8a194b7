/*
 * Gives typed references to the children of the layout_quiz_type_4x1 layout, whose root is a
 * ConstraintLayout. The children are a hint ImageButton, the LinearLayout field_main_word_4x1, the
 * main word text and four example texts. The inflate overloads create the tree and pass its root
 * to bind. bind finds the seven children below the root and throws a NullPointerException naming
 * the first ID not found. Fields are final and set once by the private constructor, which only
 * bind calls.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizType4x1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonHint4x1;

  /**
   * bind's lookup returns whatever view carries this ID, so a view of another type under
   * field_main_word_4x1 fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout fieldMainWord4x1;

  @NonNull
  public final TextView textExample14x1;

  @NonNull
  public final TextView textExample24x1;

  @NonNull
  public final TextView textExample34x1;

  @NonNull
  public final TextView textExample44x1;

  @NonNull
  public final TextView textMainWord4x1;

  private LayoutQuizType4x1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint4x1, @NonNull LinearLayout fieldMainWord4x1,
      @NonNull TextView textExample14x1, @NonNull TextView textExample24x1,
      @NonNull TextView textExample34x1, @NonNull TextView textExample44x1,
      @NonNull TextView textMainWord4x1) {
    this.rootView = rootView;
    this.buttonHint4x1 = buttonHint4x1;
    this.fieldMainWord4x1 = fieldMainWord4x1;
    this.textExample14x1 = textExample14x1;
    this.textExample24x1 = textExample24x1;
    this.textExample34x1 = textExample34x1;
    this.textExample44x1 = textExample44x1;
    this.textMainWord4x1 = textMainWord4x1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizType4x1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizType4x1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_quiz_type_4x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizType4x1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id holding the ID that failed, and the code after the block
    // turns it into the message.
    missingId: {
      id = R.id.button_hint_4x1;
      ImageButton buttonHint4x1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint4x1 == null) {
        break missingId;
      }

      id = R.id.field_main_word_4x1;
      LinearLayout fieldMainWord4x1 = ViewBindings.findChildViewById(rootView, id);
      if (fieldMainWord4x1 == null) {
        break missingId;
      }

      // The four example texts are checked in order from 1 to 4, so if examples 2 and 4 are both
      // absent the message names text_example2_4x1.
      id = R.id.text_example1_4x1;
      TextView textExample14x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample14x1 == null) {
        break missingId;
      }

      id = R.id.text_example2_4x1;
      TextView textExample24x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample24x1 == null) {
        break missingId;
      }

      id = R.id.text_example3_4x1;
      TextView textExample34x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample34x1 == null) {
        break missingId;
      }

      id = R.id.text_example4_4x1;
      TextView textExample44x1 = ViewBindings.findChildViewById(rootView, id);
      if (textExample44x1 == null) {
        break missingId;
      }

      id = R.id.text_main_word_4x1;
      TextView textMainWord4x1 = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord4x1 == null) {
        break missingId;
      }

      // getRoot returns this cast root, so the bound view must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new LayoutQuizType4x1Binding((ConstraintLayout) rootView, buttonHint4x1,
          fieldMainWord4x1, textExample14x1, textExample24x1, textExample34x1, textExample44x1,
          textMainWord4x1);
    }
    // The resource name, such as one ending in id/text_main_word_4x1, is what a maintainer sees in
    // the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
