/*
 * Gives typed access to the six views of the layout_quiz_type_ordering_pattern layout, whose root
 * is a ConstraintLayout and which includes a FlowLayout from the com.nex3z library. The two
 * inflate methods inflate the layout and pass the root to bind, and callers that already have the
 * inflated view call bind themselves. bind finds each view by id in a fixed order and throws a
 * NullPointerException that names the first missing id. Otherwise it builds the binding through
 * the private constructor, and getRoot returns the root that bind received.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import lib.wordbit.R;

/**
 * Because only bind creates instances, a caller holding one can use all six fields without null
 * checks.
 */
public final class LayoutQuizTypeOrderingPatternBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout only after every lookup succeeds, so a root
   * of another type ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDeleteOrderingPattern;

  @NonNull
  public final ImageButton buttonHintOrderingPattern;

  @NonNull
  public final FlowLayout layoutExampleRowsOrderingPattern;

  @NonNull
  public final ScrollView scrollExampleRowsOrderingPattern;

  @NonNull
  public final TextView textQuestionOrderingPattern;

  @NonNull
  public final TextView textUserAnswerOrderingPattern;

  /**
   * Only stores the references; all checks happen in bind before this is called.
   */
  private LayoutQuizTypeOrderingPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDeleteOrderingPattern,
      @NonNull ImageButton buttonHintOrderingPattern,
      @NonNull FlowLayout layoutExampleRowsOrderingPattern,
      @NonNull ScrollView scrollExampleRowsOrderingPattern,
      @NonNull TextView textQuestionOrderingPattern, @NonNull TextView textUserAnswerOrderingPattern) {
    this.rootView = rootView;
    this.buttonDeleteOrderingPattern = buttonDeleteOrderingPattern;
    this.buttonHintOrderingPattern = buttonHintOrderingPattern;
    this.layoutExampleRowsOrderingPattern = layoutExampleRowsOrderingPattern;
    this.scrollExampleRowsOrderingPattern = scrollExampleRowsOrderingPattern;
    this.textQuestionOrderingPattern = textQuestionOrderingPattern;
    this.textUserAnswerOrderingPattern = textUserAnswerOrderingPattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizTypeOrderingPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeOrderingPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root instead of parent. Attaching,
    // when asked for, is done by hand on the next lines, with parent used here only for layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_quiz_type_ordering_pattern, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeOrderingPatternBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // If text_question_ordering_pattern is absent, the first four lookups succeed, id is left at
    // R.id.text_question_ordering_pattern, and text_user_answer_ordering_pattern is never looked
    // up.
    int id;
    missingId: {
      id = R.id.button_delete_ordering_pattern;
      ImageButton buttonDeleteOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteOrderingPattern == null) {
        break missingId;
      }

      id = R.id.button_hint_ordering_pattern;
      ImageButton buttonHintOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintOrderingPattern == null) {
        break missingId;
      }

      id = R.id.layout_example_rows_ordering_pattern;
      FlowLayout layoutExampleRowsOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRowsOrderingPattern == null) {
        break missingId;
      }

      id = R.id.scroll_example_rows_ordering_pattern;
      ScrollView scrollExampleRowsOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (scrollExampleRowsOrderingPattern == null) {
        break missingId;
      }

      id = R.id.text_question_ordering_pattern;
      TextView textQuestionOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionOrderingPattern == null) {
        break missingId;
      }

      id = R.id.text_user_answer_ordering_pattern;
      TextView textUserAnswerOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (textUserAnswerOrderingPattern == null) {
        break missingId;
      }

      // Reached only if none of the six lookups came back null.
      return new LayoutQuizTypeOrderingPatternBinding((ConstraintLayout) rootView,
          buttonDeleteOrderingPattern, buttonHintOrderingPattern, layoutExampleRowsOrderingPattern,
          scrollExampleRowsOrderingPattern, textQuestionOrderingPattern, textUserAnswerOrderingPattern);
    }
    // Converts the failing int id into its package:id/entry name so the exception message shows
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
