/*
 * Collects the six views of the layout_quiz_type_ordering_sentence layout into final fields that
 * are never null. Its root is a ConstraintLayout, and it holds a FlowLayout from the com.nex3z
 * library inside a set of views that match the ordering pattern layout under different ids.
 * inflate inflates the layout and calls bind, and bind can also be used on a view inflated
 * elsewhere. bind finds the views by id one after another, stops at the first that is missing with
 * a NullPointerException naming its id, and otherwise calls the private constructor. getRoot
 * returns the root that bind received.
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
 * Every instance passes through bind's checks, so each public field here refers to a view that was
 * found.
 */
public final class LayoutQuizTypeOrderingSentenceBinding implements ViewBinding {
  /**
   * Set from the view given to bind after it is cast to ConstraintLayout; that cast runs only once
   * all lookups succeed and throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDeleteOrderingSentence;

  @NonNull
  public final ImageButton buttonHintOrderingSentence;

  @NonNull
  public final FlowLayout layoutExampleRowsOrderingSentence;

  @NonNull
  public final ScrollView scrollExampleRowsOrderingSentence;

  @NonNull
  public final TextView textQuestionOrderingSentence;

  @NonNull
  public final TextView textUserAnswerOrderingSentence;

  /**
   * Does no validation of its own and relies on bind having rejected any missing view beforehand.
   */
  private LayoutQuizTypeOrderingSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDeleteOrderingSentence,
      @NonNull ImageButton buttonHintOrderingSentence,
      @NonNull FlowLayout layoutExampleRowsOrderingSentence,
      @NonNull ScrollView scrollExampleRowsOrderingSentence,
      @NonNull TextView textQuestionOrderingSentence, @NonNull TextView textUserAnswerOrderingSentence) {
    this.rootView = rootView;
    this.buttonDeleteOrderingSentence = buttonDeleteOrderingSentence;
    this.buttonHintOrderingSentence = buttonHintOrderingSentence;
    this.layoutExampleRowsOrderingSentence = layoutExampleRowsOrderingSentence;
    this.scrollExampleRowsOrderingSentence = scrollExampleRowsOrderingSentence;
    this.textQuestionOrderingSentence = textQuestionOrderingSentence;
    this.textUserAnswerOrderingSentence = textUserAnswerOrderingSentence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizTypeOrderingSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout parameters until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeOrderingSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout root rather than parent, which is what bind
    // needs. parent is used here only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_quiz_type_ordering_sentence, parent, false);
    // Attaching is done manually, and it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeOrderingSentenceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error code after the block reports exactly the view
    // that failed. If button_hint_ordering_sentence is missing, only the delete button has been
    // found, id equals R.id.button_hint_ordering_sentence, and the remaining four views are
    // skipped.
    int id;
    missingId: {
      id = R.id.button_delete_ordering_sentence;
      ImageButton buttonDeleteOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteOrderingSentence == null) {
        break missingId;
      }

      id = R.id.button_hint_ordering_sentence;
      ImageButton buttonHintOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintOrderingSentence == null) {
        break missingId;
      }

      id = R.id.layout_example_rows_ordering_sentence;
      FlowLayout layoutExampleRowsOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRowsOrderingSentence == null) {
        break missingId;
      }

      id = R.id.scroll_example_rows_ordering_sentence;
      ScrollView scrollExampleRowsOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (scrollExampleRowsOrderingSentence == null) {
        break missingId;
      }

      id = R.id.text_question_ordering_sentence;
      TextView textQuestionOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionOrderingSentence == null) {
        break missingId;
      }

      id = R.id.text_user_answer_ordering_sentence;
      TextView textUserAnswerOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (textUserAnswerOrderingSentence == null) {
        break missingId;
      }

      // Only reached when every one of the six views was found.
      return new LayoutQuizTypeOrderingSentenceBinding((ConstraintLayout) rootView,
          buttonDeleteOrderingSentence, buttonHintOrderingSentence, layoutExampleRowsOrderingSentence,
          scrollExampleRowsOrderingSentence, textQuestionOrderingSentence, textUserAnswerOrderingSentence);
    }
    // Maps the failing int id to its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
