/*
 * Wraps the views of the layout_quiz_type_5x1_exam_switch layout in one object whose typed fields
 * are never null, so callers can reach each view without looking it up again. A caller either uses
 * one of the inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view that was already inflated. bind looks up eleven views by id in a fixed order
 * and stops with a NullPointerException naming the first id it cannot find. Otherwise it hands
 * them, with the root cast to ScrollView, to the private constructor, and getRoot later returns
 * that same root so it can be placed on screen.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot. Instances come only from bind, so every public field below has been checked to be
 * non-null.
 */
public final class LayoutQuizType5x1ExamSwitchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ScrollView only after all
   * eleven lookups succeed, so a root of another type fails at that point with a
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton buttonHint5x1Switch;

  @NonNull
  public final LinearLayout fieldMainWord5x1Switch;

  @NonNull
  public final LinearLayout layoutOx;

  @NonNull
  public final ImageView oImg;

  @NonNull
  public final TextView textExample15x1Switch;

  @NonNull
  public final TextView textExample25x1Switch;

  @NonNull
  public final TextView textExample35x1Switch;

  @NonNull
  public final TextView textExample45x1Switch;

  @NonNull
  public final TextView textExample55x1Switch;

  @NonNull
  public final TextView textMainWord5x1Switch;

  @NonNull
  public final ImageView xImg;

  /**
   * Private, so bind, which checks each view before calling it, is the only way to build an
   * instance; the constructor itself just stores the references and checks nothing.
   */
  private LayoutQuizType5x1ExamSwitchBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton buttonHint5x1Switch, @NonNull LinearLayout fieldMainWord5x1Switch,
      @NonNull LinearLayout layoutOx, @NonNull ImageView oImg,
      @NonNull TextView textExample15x1Switch, @NonNull TextView textExample25x1Switch,
      @NonNull TextView textExample35x1Switch, @NonNull TextView textExample45x1Switch,
      @NonNull TextView textExample55x1Switch, @NonNull TextView textMainWord5x1Switch,
      @NonNull ImageView xImg) {
    this.rootView = rootView;
    this.buttonHint5x1Switch = buttonHint5x1Switch;
    this.fieldMainWord5x1Switch = fieldMainWord5x1Switch;
    this.layoutOx = layoutOx;
    this.oImg = oImg;
    this.textExample15x1Switch = textExample15x1Switch;
    this.textExample25x1Switch = textExample25x1Switch;
    this.textExample35x1Switch = textExample35x1Switch;
    this.textExample45x1Switch = textExample45x1Switch;
    this.textExample55x1Switch = textExample55x1Switch;
    this.textMainWord5x1Switch = textMainWord5x1Switch;
    this.xImg = xImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizType5x1ExamSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root's layout_ attributes are not turned into
    // layout parameters until the caller adds the root to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizType5x1ExamSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout parameters here.
    // When attaching, inflate would otherwise return the parent instead of the layout root, and
    // bind would then look for the views in the wrong object.
    View root = inflater.inflate(R.layout.layout_quiz_type_5x1_exam_switch, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizType5x1ExamSwitchBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id that failed. For
    // example, if o_img is absent, the first three lookups succeed, id becomes R.id.o_img, and
    // none of the later views is looked up.
    int id;
    // The labeled block serves as an early exit: any failed lookup breaks out to the error code
    // after it, and only code that reaches the end of the block returns a binding.
    missingId: {
      id = R.id.button_hint_5x1_switch;
      ImageButton buttonHint5x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (buttonHint5x1Switch == null) {
        break missingId;
      }

      id = R.id.field_main_word_5x1_switch;
      LinearLayout fieldMainWord5x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (fieldMainWord5x1Switch == null) {
        break missingId;
      }

      id = R.id.layout_ox;
      LinearLayout layoutOx = ViewBindings.findChildViewById(rootView, id);
      if (layoutOx == null) {
        break missingId;
      }

      id = R.id.o_img;
      ImageView oImg = ViewBindings.findChildViewById(rootView, id);
      if (oImg == null) {
        break missingId;
      }

      id = R.id.text_example1_5x1_switch;
      TextView textExample15x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample15x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example2_5x1_switch;
      TextView textExample25x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample25x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example3_5x1_switch;
      TextView textExample35x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample35x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example4_5x1_switch;
      TextView textExample45x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample45x1Switch == null) {
        break missingId;
      }

      id = R.id.text_example5_5x1_switch;
      TextView textExample55x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textExample55x1Switch == null) {
        break missingId;
      }

      id = R.id.text_main_word_5x1_switch;
      TextView textMainWord5x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (textMainWord5x1Switch == null) {
        break missingId;
      }

      id = R.id.x_img;
      ImageView xImg = ViewBindings.findChildViewById(rootView, id);
      if (xImg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned a view.
      return new LayoutQuizType5x1ExamSwitchBinding((ScrollView) rootView, buttonHint5x1Switch,
          fieldMainWord5x1Switch, layoutOx, oImg, textExample15x1Switch, textExample25x1Switch,
          textExample35x1Switch, textExample45x1Switch, textExample55x1Switch, textMainWord5x1Switch,
          xImg);
    }
    // getResourceName turns the int id back into a full name of the form package:id/entry, so the
    // message ends in something like id/o_img. A number that is not a resource would throw from
    // this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
