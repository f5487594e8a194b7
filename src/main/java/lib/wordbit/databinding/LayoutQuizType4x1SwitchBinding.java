/*
 * Gives typed references to the children of the layout_quiz_type_4x1_switch layout. It has the
 * same view types and roles as LayoutQuizType4x1Binding, but under IDs ending in _switch: a hint
 * ImageButton, a LinearLayout, a main word text and four example texts under a ConstraintLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind finds the seven
 * children below the root or throws a NullPointerException naming the first ID not found. The
 * private constructor is reached only through bind, so an instance always has all seven references
 * set.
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

public final class LayoutQuizType4x1SwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The hint button is the first lookup, so a layout missing it is reported as
   * button_hint_4x1_switch regardless of any other missing views.
   */
  @NonNull
  public final ImageButton buttonHint4x1Switch;

  @NonNull
  public final LinearLayout fieldMainWord4x1Switch;

  @NonNull
  public final TextView textExample14x1Switch;

  @NonNull
  public final TextView textExample24x1Switch;

  @NonNull
  public final TextView textExample34x1Switch;

  @NonNull
  public final TextView textExample44x1Switch;

  @NonNull
  public final TextView textMainWord4x1Switch;

  private LayoutQuizType4x1SwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonHint4x1Switch, @NonNull LinearLayout fieldMainWord4x1Switch,
      @NonNull TextView textExample14x1Switch, @NonNull TextView textExample24x1Switch,
      @NonNull TextView textExample34x1Switch, @NonNull TextView textExample44x1Switch,
      @NonNull TextView textMainWord4x1Switch) {
    this.rootView = rootView;
    this.buttonHint4x1Switch = buttonHint4x1Switch;
    this.fieldMainWord4x1Switch = fieldMainWord4x1Switch;
    this.textExample14x1Switch = textExample14x1Switch;
    this.textExample24x1Switch = textExample24x1Switch;
    this.textExample34x1Switch = textExample34x1Switch;
    this.textExample44x1Switch = textExample44x1Switch;
    this.textMainWord4x1Switch = textMainWord4x1Switch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizType4x1SwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizType4x1SwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters; the addView below
    // attaches, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_quiz_type_4x1_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizType4x1SwitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so a break leaves the failing ID for the lines
    // after this block.
    missingId: {
      id = R.id.button_hint_4x1_switch;
      ImageButton buttonHint4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint4x1Switch == null) {
        break missingId;
      }

      id = R.id.field_main_word_4x1_switch;
      LinearLayout fieldMainWord4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (fieldMainWord4x1Switch == null) {
        break missingId;
      }

      // Examples are checked from 1 to 4, so if examples 3 and 4 are both missing, the message
      // names text_example3_4x1_switch.
      id = R.id.text_example1_4x1_switch;
      TextView textExample14x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample14x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example2_4x1_switch;
      TextView textExample24x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample24x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example3_4x1_switch;
      TextView textExample34x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample34x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example4_4x1_switch;
      TextView textExample44x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample44x1Switch == null) {
        break missingId;
      }

      id = R.id.text_main_word_4x1_switch;
      TextView textMainWord4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord4x1Switch == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, since getRoot returns it as one; any other root
      // throws ClassCastException here.
      return new LayoutQuizType4x1SwitchBinding((ConstraintLayout) rootView, buttonHint4x1Switch,
          fieldMainWord4x1Switch, textExample14x1Switch, textExample24x1Switch, textExample34x1Switch,
          textExample44x1Switch, textMainWord4x1Switch);
    }
    // getResourceName gives the full name of the failing ID, such as one ending in
    // id/text_main_word_4x1_switch, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
