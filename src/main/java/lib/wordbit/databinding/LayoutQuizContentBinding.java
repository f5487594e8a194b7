/*
 * Gives typed access to every view the quiz content layout needs, so callers never look views up
 * by hand. inflate builds the tree from R.layout.layout_quiz_content, optionally adds it to a
 * parent, and hands the root to bind. bind finds each required ID below that root and wraps each
 * included sub-layout in that layout's own binding class. Only when all of them are found does it
 * call the private constructor. Every field is final and set once, so a new view tree needs a new
 * inflate or bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * Each public field is one view whose ID matches the field name. The eight fields typed as other
 * binding classes (fieldQuizExtra and the seven layoutQuizType fields) stand for included layouts,
 * and their inner views are reached through those objects.
 */
public final class LayoutQuizContentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. It stays private and is exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  @NonNull
  public final ImageButton buttonCoupang;

  @NonNull
  public final Button buttonDifficulty;

  @NonNull
  public final ImageButton buttonFavoriteQuiz;

  @NonNull
  public final ImageButton buttonGame;

  @NonNull
  public final ImageView buttonGameMother;

  @NonNull
  public final ImageButton buttonPreviewGame;

  @NonNull
  public final ImageButton buttonQuizMode;

  @NonNull
  public final ImageButton buttonSimpleActionbar;

  @NonNull
  public final ImageButton buttonSwitch;

  @NonNull
  public final ConstraintLayout coupangField;

  /**
   * Binding for the include with ID field_quiz_extra. The views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutQuizExtraButtonsBinding fieldQuizExtra;

  @NonNull
  public final ImageView iconDifficultyEasy;

  @NonNull
  public final ImageView iconDifficultyHard;

  @NonNull
  public final ImageView iconDifficultyNormal;

  @NonNull
  public final RelativeLayout layoutButtonDifficulty;

  @NonNull
  public final FrameLayout layoutButtonQuiz;

  @NonNull
  public final FrameLayout layoutButtonSwitch;

  /**
   * First of seven quiz-type include bindings. bind requires all seven to exist in the tree, so
   * every one is bound each time.
   */
  @NonNull
  public final LayoutQuizType4x1Binding layoutQuizType4x1;

  @NonNull
  public final LayoutQuizType4x1SwitchBinding layoutQuizType4x1Switch;

  @NonNull
  public final LayoutQuizType5x1ExamSwitchBinding layoutQuizType5x1ExamSwitch;

  @NonNull
  public final LayoutQuizTypeOrderingPatternBinding layoutQuizTypeOrderingPattern;

  @NonNull
  public final LayoutQuizTypeOrderingSentenceBinding layoutQuizTypeOrderingSentence;

  @NonNull
  public final LayoutQuizTypeOrderingWordSpellingBinding layoutQuizTypeOrderingWordSpelling;

  @NonNull
  public final LayoutQuizTypeSpellingBinding layoutQuizTypeSpelling;

  @NonNull
  public final LottieAnimationView lottiNudgeEnd;

  @NonNull
  public final LottieAnimationView lottiNudgeStart;

  @NonNull
  public final LottieAnimationView lottiPrevNudgeEnd;

  @NonNull
  public final LottieAnimationView lottiPrevNudgeStart;

  @NonNull
  public final TextView notiCoupang;

  /**
   * Stored as a plain View with no cast or nested bind, so only View methods are available without
   * casting.
   */
  @NonNull
  public final View viewButtonDifficulty;

  @NonNull
  public final View viewButtonQuiz;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The constructor stores the references without checking them again.
   */
  private LayoutQuizContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleGameHelp, @NonNull ImageButton buttonCoupang,
      @NonNull Button buttonDifficulty, @NonNull ImageButton buttonFavoriteQuiz,
      @NonNull ImageButton buttonGame, @NonNull ImageView buttonGameMother,
      @NonNull ImageButton buttonPreviewGame, @NonNull ImageButton buttonQuizMode,
      @NonNull ImageButton buttonSimpleActionbar, @NonNull ImageButton buttonSwitch,
      @NonNull ConstraintLayout coupangField, @NonNull LayoutQuizExtraButtonsBinding fieldQuizExtra,
      @NonNull ImageView iconDifficultyEasy, @NonNull ImageView iconDifficultyHard,
      @NonNull ImageView iconDifficultyNormal, @NonNull RelativeLayout layoutButtonDifficulty,
      @NonNull FrameLayout layoutButtonQuiz, @NonNull FrameLayout layoutButtonSwitch,
      @NonNull LayoutQuizType4x1Binding layoutQuizType4x1,
      @NonNull LayoutQuizType4x1SwitchBinding layoutQuizType4x1Switch,
      @NonNull LayoutQuizType5x1ExamSwitchBinding layoutQuizType5x1ExamSwitch,
      @NonNull LayoutQuizTypeOrderingPatternBinding layoutQuizTypeOrderingPattern,
      @NonNull LayoutQuizTypeOrderingSentenceBinding layoutQuizTypeOrderingSentence,
      @NonNull LayoutQuizTypeOrderingWordSpellingBinding layoutQuizTypeOrderingWordSpelling,
      @NonNull LayoutQuizTypeSpellingBinding layoutQuizTypeSpelling,
      @NonNull LottieAnimationView lottiNudgeEnd, @NonNull LottieAnimationView lottiNudgeStart,
      @NonNull LottieAnimationView lottiPrevNudgeEnd,
      @NonNull LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang,
      @NonNull View viewButtonDifficulty, @NonNull View viewButtonQuiz) {
    this.rootView = rootView;
    this.bubbleGameHelp = bubbleGameHelp;
    this.buttonCoupang = buttonCoupang;
    this.buttonDifficulty = buttonDifficulty;
    this.buttonFavoriteQuiz = buttonFavoriteQuiz;
    this.buttonGame = buttonGame;
    this.buttonGameMother = buttonGameMother;
    this.buttonPreviewGame = buttonPreviewGame;
    this.buttonQuizMode = buttonQuizMode;
    this.buttonSimpleActionbar = buttonSimpleActionbar;
    this.buttonSwitch = buttonSwitch;
    this.coupangField = coupangField;
    this.fieldQuizExtra = fieldQuizExtra;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.layoutButtonQuiz = layoutButtonQuiz;
    this.layoutButtonSwitch = layoutButtonSwitch;
    this.layoutQuizType4x1 = layoutQuizType4x1;
    this.layoutQuizType4x1Switch = layoutQuizType4x1Switch;
    this.layoutQuizType5x1ExamSwitch = layoutQuizType5x1ExamSwitch;
    this.layoutQuizTypeOrderingPattern = layoutQuizTypeOrderingPattern;
    this.layoutQuizTypeOrderingSentence = layoutQuizTypeOrderingSentence;
    this.layoutQuizTypeOrderingWordSpelling = layoutQuizTypeOrderingWordSpelling;
    this.layoutQuizTypeSpelling = layoutQuizTypeSpelling;
    this.lottiNudgeEnd = lottiNudgeEnd;
    this.lottiNudgeStart = lottiNudgeStart;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
    this.viewButtonDifficulty = viewButtonDifficulty;
    this.viewButtonQuiz = viewButtonQuiz;
  }

  /**
   * Returns the same view that was given to bind. Every field above was found among its
   * descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. With no parent, the inflater has nothing to build
   * layout params from, so the root's layout_ attributes take effect only once it is added
   * somewhere.
   */
  @NonNull
  public static LayoutQuizContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attachToParent is true. The parent still supplies layout
    // params for the root. Attaching happens on the next line, so bind receives the layout's own
    // root and not the parent that the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_quiz_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in field order and stops at the first one missing, so at most one ID is ever
   * reported. Views found before a failure are dropped and nothing partial is returned. rootView
   * must be a LinearLayout, or the cast at the end throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static LayoutQuizContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below it. id is assigned
    // before each lookup, so after a break it still holds the ID that could not be found.
    missingId: {
      id = R.id.bubble_game_help;
      // findChildViewById searches the children of rootView and their descendants, so an ID
      // carried only by rootView itself is not found. If two descendants share an ID, the match
      // under the earliest child wins.
      LinearLayout bubbleGameHelp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGameHelp == null) {
        break missingId;
      }

      id = R.id.button_coupang;
      ImageButton buttonCoupang = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoupang == null) {
        break missingId;
      }

      id = R.id.button_difficulty;
      Button buttonDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (buttonDifficulty == null) {
        break missingId;
      }

      id = R.id.button_favorite_quiz;
      ImageButton buttonFavoriteQuiz = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoriteQuiz == null) {
        break missingId;
      }

      id = R.id.button_game;
      ImageButton buttonGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonGame == null) {
        break missingId;
      }

      id = R.id.button_game_mother;
      ImageView buttonGameMother = ViewBindings.findChildViewById(rootView, id);
      if (buttonGameMother == null) {
        break missingId;
      }

      id = R.id.button_preview_game;
      ImageButton buttonPreviewGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviewGame == null) {
        break missingId;
      }

      id = R.id.button_quiz_mode;
      ImageButton buttonQuizMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuizMode == null) {
        break missingId;
      }

      id = R.id.button_simple_actionbar;
      ImageButton buttonSimpleActionbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleActionbar == null) {
        break missingId;
      }

      id = R.id.button_switch;
      ImageButton buttonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSwitch == null) {
        break missingId;
      }

      id = R.id.coupang_field;
      ConstraintLayout coupangField = ViewBindings.findChildViewById(rootView, id);
      if (coupangField == null) {
        break missingId;
      }

      id = R.id.field_quiz_extra;
      // Found as a plain View and handed to the included layout's own bind. That bind does its own
      // lookups and throws its own exception, naming its own missing ID, before any later ID here
      // is checked.
      View fieldQuizExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldQuizExtra == null) {
        break missingId;
      }
      // Only the nested binding reaches the constructor. The raw View local goes no further.
      LayoutQuizExtraButtonsBinding binding_fieldQuizExtra = LayoutQuizExtraButtonsBinding.bind(fieldQuizExtra);

      id = R.id.icon_difficulty_easy;
      ImageView iconDifficultyEasy = ViewBindings.findChildViewById(rootView, id);
      if (iconDifficultyEasy == null) {
        break missingId;
      }

      id = R.id.icon_difficulty_hard;
      ImageView iconDifficultyHard = ViewBindings.findChildViewById(rootView, id);
      if (iconDifficultyHard == null) {
        break missingId;
      }

      id = R.id.icon_difficulty_normal;
      ImageView iconDifficultyNormal = ViewBindings.findChildViewById(rootView, id);
      if (iconDifficultyNormal == null) {
        break missingId;
      }

      id = R.id.layout_button_difficulty;
      RelativeLayout layoutButtonDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonDifficulty == null) {
        break missingId;
      }

      id = R.id.layout_button_quiz;
      FrameLayout layoutButtonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonQuiz == null) {
        break missingId;
      }

      id = R.id.layout_button_switch;
      FrameLayout layoutButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSwitch == null) {
        break missingId;
      }

      // Every quiz-type include follows the same steps: find, null-check, then wrap with that
      // layout's bind. If any include is absent, binding stops there and the lotti, noti and view
      // IDs below are never checked.
      id = R.id.layout_quiz_type_4x1;
      View layoutQuizType4x1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizType4x1 == null) {
        break missingId;
      }
      LayoutQuizType4x1Binding binding_layoutQuizType4x1 = LayoutQuizType4x1Binding.bind(layoutQuizType4x1);

      id = R.id.layout_quiz_type_4x1_switch;
      View layoutQuizType4x1Switch = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizType4x1Switch == null) {
        break missingId;
      }
      LayoutQuizType4x1SwitchBinding binding_layoutQuizType4x1Switch = LayoutQuizType4x1SwitchBinding.bind(layoutQuizType4x1Switch);

      id = R.id.layout_quiz_type_5x1_exam_switch;
      View layoutQuizType5x1ExamSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizType5x1ExamSwitch == null) {
        break missingId;
      }
      LayoutQuizType5x1ExamSwitchBinding binding_layoutQuizType5x1ExamSwitch = LayoutQuizType5x1ExamSwitchBinding.bind(layoutQuizType5x1ExamSwitch);

      id = R.id.layout_quiz_type_ordering_pattern;
      View layoutQuizTypeOrderingPattern = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeOrderingPattern == null) {
        break missingId;
      }
      LayoutQuizTypeOrderingPatternBinding binding_layoutQuizTypeOrderingPattern = LayoutQuizTypeOrderingPatternBinding.bind(layoutQuizTypeOrderingPattern);

      id = R.id.layout_quiz_type_ordering_sentence;
      View layoutQuizTypeOrderingSentence = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeOrderingSentence == null) {
        break missingId;
      }
      LayoutQuizTypeOrderingSentenceBinding binding_layoutQuizTypeOrderingSentence = LayoutQuizTypeOrderingSentenceBinding.bind(layoutQuizTypeOrderingSentence);

      id = R.id.layout_quiz_type_ordering_word_spelling;
      View layoutQuizTypeOrderingWordSpelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeOrderingWordSpelling == null) {
        break missingId;
      }
      LayoutQuizTypeOrderingWordSpellingBinding binding_layoutQuizTypeOrderingWordSpelling = LayoutQuizTypeOrderingWordSpellingBinding.bind(layoutQuizTypeOrderingWordSpelling);

      id = R.id.layout_quiz_type_spelling;
      View layoutQuizTypeSpelling = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizTypeSpelling == null) {
        break missingId;
      }
      LayoutQuizTypeSpellingBinding binding_layoutQuizTypeSpelling = LayoutQuizTypeSpellingBinding.bind(layoutQuizTypeSpelling);

      // The four LottieAnimationView lookups run in the same order as their constructor parameters
      // (end, start, prev end, prev start). Keep them paired when editing, because same-typed
      // values swap silently.
      id = R.id.lotti_nudge_end;
      LottieAnimationView lottiNudgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (lottiNudgeEnd == null) {
        break missingId;
      }

      id = R.id.lotti_nudge_start;
      LottieAnimationView lottiNudgeStart = ViewBindings.findChildViewById(rootView, id);
      if (lottiNudgeStart == null) {
        break missingId;
      }

      id = R.id.lotti_prev_nudge_end;
      LottieAnimationView lottiPrevNudgeEnd = ViewBindings.findChildViewById(rootView, id);
      if (lottiPrevNudgeEnd == null) {
        break missingId;
      }

      id = R.id.lotti_prev_nudge_start;
      LottieAnimationView lottiPrevNudgeStart = ViewBindings.findChildViewById(rootView, id);
      if (lottiPrevNudgeStart == null) {
        break missingId;
      }

      id = R.id.noti_coupang;
      TextView notiCoupang = ViewBindings.findChildViewById(rootView, id);
      if (notiCoupang == null) {
        break missingId;
      }

      id = R.id.view_button_difficulty;
      // Like viewButtonQuiz below, this is kept as View, so the generic type of findChildViewById
      // resolves to View and needs no cast.
      View viewButtonDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonDifficulty == null) {
        break missingId;
      }

      id = R.id.view_button_quiz;
      View viewButtonQuiz = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonQuiz == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The argument order must match the constructor's
      // parameter order exactly. Runs of neighbours share a type, such as the ImageButton,
      // ImageView and LottieAnimationView groups, so a swapped pair would still compile and bind
      // the wrong view.
      return new LayoutQuizContentBinding((LinearLayout) rootView, bubbleGameHelp, buttonCoupang,
          buttonDifficulty, buttonFavoriteQuiz, buttonGame, buttonGameMother, buttonPreviewGame,
          buttonQuizMode, buttonSimpleActionbar, buttonSwitch, coupangField,
          binding_fieldQuizExtra, iconDifficultyEasy, iconDifficultyHard, iconDifficultyNormal,
          layoutButtonDifficulty, layoutButtonQuiz, layoutButtonSwitch, binding_layoutQuizType4x1,
          binding_layoutQuizType4x1Switch, binding_layoutQuizType5x1ExamSwitch,
          binding_layoutQuizTypeOrderingPattern, binding_layoutQuizTypeOrderingSentence,
          binding_layoutQuizTypeOrderingWordSpelling, binding_layoutQuizTypeSpelling, lottiNudgeEnd,
          lottiNudgeStart, lottiPrevNudgeEnd, lottiPrevNudgeStart, notiCoupang,
          viewButtonDifficulty, viewButtonQuiz);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // button_game gives a message whose entry part is id/button_game.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code that wants to recover from a malformed
    // layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
