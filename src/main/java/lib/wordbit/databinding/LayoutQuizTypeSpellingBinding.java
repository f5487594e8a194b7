/*
 * Wraps the view tree inflated from R.layout.layout_quiz_type_spelling and holds direct references
 * to six of its child views, so callers avoid repeated lookups. Both inflate overloads build the
 * tree and pass its root to bind. bind resolves every child by ID and only then calls the private
 * constructor, so an instance exists only when all six views were found. Callers reach the tree
 * through getRoot and the public final fields, which never change after construction.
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

public final class LayoutQuizTypeSpellingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonDeleteSpelling;

  @NonNull
  public final ImageButton buttonHintSpelling;

  @NonNull
  public final FlowLayout layoutExampleRowsSpelling;

  @NonNull
  public final ScrollView scrollExampleRowsSpelling;

  @NonNull
  public final TextView textQuestionSpelling;

  @NonNull
  public final TextView textUserAnswerSpelling;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private LayoutQuizTypeSpellingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonDeleteSpelling, @NonNull ImageButton buttonHintSpelling,
      @NonNull FlowLayout layoutExampleRowsSpelling,
      @NonNull ScrollView scrollExampleRowsSpelling, @NonNull TextView textQuestionSpelling,
      @NonNull TextView textUserAnswerSpelling) {
    this.rootView = rootView;
    this.buttonDeleteSpelling = buttonDeleteSpelling;
    this.buttonHintSpelling = buttonHintSpelling;
    this.layoutExampleRowsSpelling = layoutExampleRowsSpelling;
    this.scrollExampleRowsSpelling = scrollExampleRowsSpelling;
    this.textQuestionSpelling = textQuestionSpelling;
    this.textUserAnswerSpelling = textUserAnswerSpelling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizTypeSpellingBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root gets no layout params from a parent until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizTypeSpellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is forced to false, so the inflater builds layout
    // params from the parent without adding the view, and the add happens just below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_quiz_type_spelling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizTypeSpellingBinding bind(@NonNull View rootView) {
    // Always holds the ID being searched, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the remaining
    // lookups and the return. For example, if the hint button is absent, id is left at
    // R.id.button_hint_spelling and that name goes into the exception.
    missingId: {
      id = R.id.button_delete_spelling;
      ImageButton buttonDeleteSpelling = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteSpelling == null) {
        break missingId;
      }

      id = R.id.button_hint_spelling;
      ImageButton buttonHintSpelling = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintSpelling == null) {
        break missingId;
      }

      id = R.id.layout_example_rows_spelling;
      FlowLayout layoutExampleRowsSpelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRowsSpelling == null) {
        break missingId;
      }

      id = R.id.scroll_example_rows_spelling;
      ScrollView scrollExampleRowsSpelling = ViewBindings.findChildViewById(rootView, id);
      if (scrollExampleRowsSpelling == null) {
        break missingId;
      }

      id = R.id.text_question_spelling;
      TextView textQuestionSpelling = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionSpelling == null) {
        break missingId;
      }

      id = R.id.text_user_answer_spelling;
      TextView textUserAnswerSpelling = ViewBindings.findChildViewById(rootView, id);
      if (textUserAnswerSpelling == null) {
        break missingId;
      }

      return new LayoutQuizTypeSpellingBinding((ConstraintLayout) rootView, buttonDeleteSpelling,
          buttonHintSpelling, layoutExampleRowsSpelling, scrollExampleRowsSpelling,
          textQuestionSpelling, textUserAnswerSpelling);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
