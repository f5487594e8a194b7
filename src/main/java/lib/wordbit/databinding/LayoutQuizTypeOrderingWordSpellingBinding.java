/*
 * Binds the eight views of the layout_quiz_type_ordering_word_spelling layout, a ConstraintLayout
 * root, to typed final fields. Besides the question and answer texts, the delete and hint buttons,
 * and the FlowLayout inside a ScrollView, it also holds a LinearLayout and an ImageView. The
 * inflate methods inflate the layout and then run bind, and bind can also wrap a view that is
 * already inflated. bind checks each id in the order the fields are declared, throws a
 * NullPointerException naming the first one it cannot find, and otherwise builds the binding,
 * whose getRoot returns the view bind received.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import lib.wordbit.R;

/**
 * Instances exist only after bind has found all eight views, so none of the public fields is ever
 * null.
 */
public final class LayoutQuizTypeOrderingWordSpellingBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, after all eight lookups; a root that is not a
   * ConstraintLayout fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answerField;

  @NonNull
  public final ImageButton buttonDeleteOrderingWordSpelling;

  @NonNull
  public final ImageButton buttonHintOrderingWordSpelling;

  @NonNull
  public final ImageView imageField;

  @NonNull
  public final FlowLayout layoutExampleRowsOrderingWordSpelling;

  @NonNull
  public final ScrollView scrollExampleRowsOrderingWordSpelling;

  @NonNull
  public final TextView textQuestionOrderingWordSpelling;

  @NonNull
  public final TextView textUserAnswerOrderingWordSpelling;

  /**
   * Private and free of checks, so the guarantee that each field is non-null comes entirely from
   * bind.
   */
  private LayoutQuizTypeOrderingWordSpellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerField, @NonNull ImageButton buttonDeleteOrderingWordSpelling,
      @NonNull ImageButton buttonHintOrderingWordSpelling, @NonNull ImageView imageField,
      @NonNull FlowLayout layoutExampleRowsOrderingWordSpelling,
      @NonNull ScrollView scrollExampleRowsOrderingWordSpelling,
      @NonNull TextView textQuestionOrderingWordSpelling,
      @NonNull TextView textUserAnswerOrderingWordSpelling) {
    this.rootView = rootView;
    this.answerField = answerField;
    this.buttonDeleteOrderingWordSpelling = buttonDeleteOrderingWordSpelling;
    this.buttonHintOrderingWordSpelling = buttonHintOrderingWordSpelling;
    this.imageField = imageField;
    this.layoutExampleRowsOrderingWordSpelling = layoutExampleRowsOrderingWordSpelling;
    this.scrollExampleRowsOrderingWordSpelling = scrollExampleRowsOrderingWordSpelling;
    this.textQuestionOrderingWordSpelling = textQuestionOrderingWordSpelling;
    this.textUserAnswerOrderingWordSpelling = textUserAnswerOrderingWordSpelling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizTypeOrderingWordSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeOrderingWordSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the result is the layout's own root, which bind needs to search.
    // Passing a parent still lets the inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_quiz_type_ordering_word_spelling, parent, false);
    // When attaching is requested, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeOrderingWordSpellingBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so a break leaves the failing id here. If answer_field,
    // the first one checked, is missing, id stays R.id.answer_field and none of the other seven
    // views is searched for.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it, and only
    // reaching the end of the block returns a binding.
    missingId: {
      id = R.id.answer_field;
      LinearLayout answerField = ViewBindings.findChildViewById(rootView, id);
      if (answerField == null) {
        break missingId;
      }

      id = R.id.button_delete_ordering_word_spelling;
      ImageButton buttonDeleteOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteOrderingWordSpelling == null) {
        break missingId;
      }

      id = R.id.button_hint_ordering_word_spelling;
      ImageButton buttonHintOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintOrderingWordSpelling == null) {
        break missingId;
      }

      id = R.id.image_field;
      ImageView imageField = ViewBindings.findChildViewById(rootView, id);
      if (imageField == null) {
        break missingId;
      }

      id = R.id.layout_example_rows_ordering_word_spelling;
      FlowLayout layoutExampleRowsOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRowsOrderingWordSpelling == null) {
        break missingId;
      }

      id = R.id.scroll_example_rows_ordering_word_spelling;
      ScrollView scrollExampleRowsOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (scrollExampleRowsOrderingWordSpelling == null) {
        break missingId;
      }

      id = R.id.text_question_ordering_word_spelling;
      TextView textQuestionOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionOrderingWordSpelling == null) {
        break missingId;
      }

      id = R.id.text_user_answer_ordering_word_spelling;
      TextView textUserAnswerOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (textUserAnswerOrderingWordSpelling == null) {
        break missingId;
      }

      // Runs only when all eight lookups returned views.
      return new LayoutQuizTypeOrderingWordSpellingBinding((ConstraintLayout) rootView,
          answerField, buttonDeleteOrderingWordSpelling, buttonHintOrderingWordSpelling, imageField,
          layoutExampleRowsOrderingWordSpelling, scrollExampleRowsOrderingWordSpelling,
          textQuestionOrderingWordSpelling, textUserAnswerOrderingWordSpelling);
    }
    // Turns the missing view's int id into its package:id/entry name, for example ending in
    // id/answer_field, so the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
