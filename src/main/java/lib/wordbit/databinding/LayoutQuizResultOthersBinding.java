/*
 * Gives typed references to the views of the layout_quiz_result_others layout: a header, three
 * MarkMyAnswerBinding wrappers around included views, and three numbered text views each for word,
 * meaning and grammar. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves all thirteen children below the root and throws a NullPointerException naming the first
 * ID it cannot find. The private constructor is called only from bind, so every instance holds all
 * thirteen references, and getRoot returns the LinearLayout root.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutQuizResultOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerOthers;

  /**
   * Each of the three marks is a separate nested binding built from its own included view, so they
   * are independent instances of the same type.
   */
  @NonNull
  public final MarkMyAnswerBinding markMyAnswer1;

  @NonNull
  public final MarkMyAnswerBinding markMyAnswer2;

  @NonNull
  public final MarkMyAnswerBinding markMyAnswer3;

  @NonNull
  public final TextView textGrammarOther1;

  @NonNull
  public final TextView textGrammarOther2;

  @NonNull
  public final TextView textGrammarOther3;

  @NonNull
  public final TextView textMeanOther1;

  @NonNull
  public final TextView textMeanOther2;

  @NonNull
  public final TextView textMeanOther3;

  @NonNull
  public final TextView textWordOther1;

  @NonNull
  public final TextView textWordOther2;

  @NonNull
  public final TextView textWordOther3;

  private LayoutQuizResultOthersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerOthers, @NonNull MarkMyAnswerBinding markMyAnswer1,
      @NonNull MarkMyAnswerBinding markMyAnswer2, @NonNull MarkMyAnswerBinding markMyAnswer3,
      @NonNull TextView textGrammarOther1, @NonNull TextView textGrammarOther2,
      @NonNull TextView textGrammarOther3, @NonNull TextView textMeanOther1,
      @NonNull TextView textMeanOther2, @NonNull TextView textMeanOther3,
      @NonNull TextView textWordOther1, @NonNull TextView textWordOther2,
      @NonNull TextView textWordOther3) {
    this.rootView = rootView;
    this.headerOthers = headerOthers;
    this.markMyAnswer1 = markMyAnswer1;
    this.markMyAnswer2 = markMyAnswer2;
    this.markMyAnswer3 = markMyAnswer3;
    this.textGrammarOther1 = textGrammarOther1;
    this.textGrammarOther2 = textGrammarOther2;
    this.textGrammarOther3 = textGrammarOther3;
    this.textMeanOther1 = textMeanOther1;
    this.textMeanOther2 = textMeanOther2;
    this.textMeanOther3 = textMeanOther3;
    this.textWordOther1 = textWordOther1;
    this.textWordOther2 = textWordOther2;
    this.textWordOther3 = textWordOther3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizResultOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizResultOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; the explicit addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quiz_result_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizResultOthersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup sets id first, so a break out of this block leaves the failing ID in place for
    // the error message after it.
    missingId: {
      id = R.id.header_others;
      TextView headerOthers = ViewBindings.findChildViewById(rootView, id);
      if (headerOthers == null) {
        break missingId;
      }

      id = R.id.mark_my_answer1;
      View markMyAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (markMyAnswer1 == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the next ID is looked
      // up.
      MarkMyAnswerBinding binding_markMyAnswer1 = MarkMyAnswerBinding.bind(markMyAnswer1);

      id = R.id.mark_my_answer2;
      View markMyAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (markMyAnswer2 == null) {
        break missingId;
      }
      MarkMyAnswerBinding binding_markMyAnswer2 = MarkMyAnswerBinding.bind(markMyAnswer2);

      id = R.id.mark_my_answer3;
      View markMyAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (markMyAnswer3 == null) {
        break missingId;
      }
      MarkMyAnswerBinding binding_markMyAnswer3 = MarkMyAnswerBinding.bind(markMyAnswer3);

      // Lookups run grammar, then meaning, then word, each from 1 to 3. So if text_mean_other2 and
      // text_word_other1 are both absent, the message names text_mean_other2.
      id = R.id.text_grammar_other1;
      TextView textGrammarOther1 = ViewBindings.findChildViewById(rootView, id);
      if (textGrammarOther1 == null) {
        break missingId;
      }

      id = R.id.text_grammar_other2;
      TextView textGrammarOther2 = ViewBindings.findChildViewById(rootView, id);
      if (textGrammarOther2 == null) {
        break missingId;
      }

      id = R.id.text_grammar_other3;
      TextView textGrammarOther3 = ViewBindings.findChildViewById(rootView, id);
      if (textGrammarOther3 == null) {
        break missingId;
      }

      id = R.id.text_mean_other1;
      TextView textMeanOther1 = ViewBindings.findChildViewById(rootView, id);
      if (textMeanOther1 == null) {
        break missingId;
      }

      id = R.id.text_mean_other2;
      TextView textMeanOther2 = ViewBindings.findChildViewById(rootView, id);
      if (textMeanOther2 == null) {
        break missingId;
      }

      id = R.id.text_mean_other3;
      TextView textMeanOther3 = ViewBindings.findChildViewById(rootView, id);
      if (textMeanOther3 == null) {
        break missingId;
      }

      id = R.id.text_word_other1;
      TextView textWordOther1 = ViewBindings.findChildViewById(rootView, id);
      if (textWordOther1 == null) {
        break missingId;
      }

      id = R.id.text_word_other2;
      TextView textWordOther2 = ViewBindings.findChildViewById(rootView, id);
      if (textWordOther2 == null) {
        break missingId;
      }

      id = R.id.text_word_other3;
      TextView textWordOther3 = ViewBindings.findChildViewById(rootView, id);
      if (textWordOther3 == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutQuizResultOthersBinding((LinearLayout) rootView, headerOthers,
          binding_markMyAnswer1, binding_markMyAnswer2, binding_markMyAnswer3, textGrammarOther1,
          textGrammarOther2, textGrammarOther3, textMeanOther1, textMeanOther2, textMeanOther3,
          textWordOther1, textWordOther2, textWordOther3);
    }
    // getResourceName converts the integer ID into its full resource name, such as one ending in
    // id/header_others, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
