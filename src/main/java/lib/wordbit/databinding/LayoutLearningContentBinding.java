/*
 * Binds layout_learning_content, a ConstraintLayout holding action buttons, a lockable scroll
 * view, seven nested content layouts and four Lottie animation views. bind walks the children in a
 * fixed order. Plain views are found and null-checked, each container view is found and then
 * wrapped in its own binding class, and the four animation views are looked up without a check. A
 * missing required view aborts binding with an exception naming its ID, while a missing animation
 * view only leaves its field null. Callers can use every other field directly but must test the
 * four animation fields first.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;
import lib.wordbit.utils.LockableScrollView;

public final class LayoutLearningContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  @NonNull
  public final ImageButton buttonCoupang;

  @NonNull
  public final ImageButton buttonFavorite;

  @NonNull
  public final ImageButton buttonGame;

  @NonNull
  public final ImageView buttonGameMother;

  @NonNull
  public final ImageButton buttonPreviewGame;

  @NonNull
  public final ImageButton buttonSimpleActionbar;

  @NonNull
  public final ConstraintLayout buttonSimpleActionbarLayout;

  /**
   * Nested binding built by LayoutLearningExamBinding.bind from the view with ID container_exam;
   * the six container fields below are built the same way, each by its own binding class.
   */
  @NonNull
  public final LayoutLearningExamBinding containerExam;

  @NonNull
  public final LayoutLearningHanjaBinding containerHanja;

  @NonNull
  public final LayoutLearningPatternBinding containerPattern;

  @NonNull
  public final LayoutLearningSentenceBinding containerSentence;

  @NonNull
  public final LayoutLearningWordBinding containerWord;

  @NonNull
  public final LayoutLearningWord2Binding containerWord2;

  @NonNull
  public final LayoutLearningWordImageBinding containerWordImage;

  /**
   * LockableScrollView from lib.wordbit.utils; found and null-checked like any other required
   * child.
   */
  @NonNull
  public final LockableScrollView contentScroll;

  /**
   * Nullable, unlike the other child fields: bind stores whatever the lookup returns, so this
   * field and the three other animation fields are null when the bound tree lacks them.
   */
  @Nullable
  public final LottieAnimationView lottiNudgeEnd;

  @Nullable
  public final LottieAnimationView lottiNudgeStart;

  @Nullable
  public final LottieAnimationView lottiPrevNudgeEnd;

  @Nullable
  public final LottieAnimationView lottiPrevNudgeStart;

  @NonNull
  public final TextView notiCoupang;

  /**
   * Private; only bind calls it, with every required argument already checked non-null and the
   * four Lottie arguments possibly null.
   */
  private LayoutLearningContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bubbleGameHelp, @NonNull ImageButton buttonCoupang,
      @NonNull ImageButton buttonFavorite, @NonNull ImageButton buttonGame,
      @NonNull ImageView buttonGameMother, @NonNull ImageButton buttonPreviewGame,
      @NonNull ImageButton buttonSimpleActionbar,
      @NonNull ConstraintLayout buttonSimpleActionbarLayout,
      @NonNull LayoutLearningExamBinding containerExam,
      @NonNull LayoutLearningHanjaBinding containerHanja,
      @NonNull LayoutLearningPatternBinding containerPattern,
      @NonNull LayoutLearningSentenceBinding containerSentence,
      @NonNull LayoutLearningWordBinding containerWord,
      @NonNull LayoutLearningWord2Binding containerWord2,
      @NonNull LayoutLearningWordImageBinding containerWordImage,
      @NonNull LockableScrollView contentScroll, @Nullable LottieAnimationView lottiNudgeEnd,
      @Nullable LottieAnimationView lottiNudgeStart,
      @Nullable LottieAnimationView lottiPrevNudgeEnd,
      @Nullable LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang) {
    this.rootView = rootView;
    this.bubbleGameHelp = bubbleGameHelp;
    this.buttonCoupang = buttonCoupang;
    this.buttonFavorite = buttonFavorite;
    this.buttonGame = buttonGame;
    this.buttonGameMother = buttonGameMother;
    this.buttonPreviewGame = buttonPreviewGame;
    this.buttonSimpleActionbar = buttonSimpleActionbar;
    this.buttonSimpleActionbarLayout = buttonSimpleActionbarLayout;
    this.containerExam = containerExam;
    this.containerHanja = containerHanja;
    this.containerPattern = containerPattern;
    this.containerSentence = containerSentence;
    this.containerWord = containerWord;
    this.containerWord2 = containerWord2;
    this.containerWordImage = containerWordImage;
    this.contentScroll = contentScroll;
    this.lottiNudgeEnd = lottiNudgeEnd;
    this.lottiNudgeStart = lottiNudgeStart;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLearningContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLearningContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is this layout's
    // root and bind can cast it to ConstraintLayout; with true, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_learning_content, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLearningContentBinding bind(@NonNull View rootView) {
    // Written before every lookup so the throw after the block can name the view that was missing.
    int id;
    // A failed required lookup breaks past the return to the throw; a run that finds every
    // required view always returns from inside.
    missingId: {
      id = R.id.bubble_game_help;
      LinearLayout bubbleGameHelp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGameHelp == null) {
        break missingId;
      }

      id = R.id.button_coupang;
      ImageButton buttonCoupang = ViewBindings.findChildViewById(rootView, id);
      if (buttonCoupang == null) {
        break missingId;
      }

      id = R.id.button_favorite;
      ImageButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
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

      id = R.id.button_simple_actionbar;
      ImageButton buttonSimpleActionbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleActionbar == null) {
        break missingId;
      }

      id = R.id.button_simple_actionbar_layout;
      ConstraintLayout buttonSimpleActionbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSimpleActionbarLayout == null) {
        break missingId;
      }

      id = R.id.container_exam;
      // Located as a plain View, null-checked, and only then passed to the nested bind, so the
      // nested class never receives null; each container below takes the same steps in turn.
      View containerExam = ViewBindings.findChildViewById(rootView, id);
      if (containerExam == null) {
        break missingId;
      }
      LayoutLearningExamBinding bindcontainerExam = LayoutLearningExamBinding.bind(containerExam);

      id = R.id.container_hanja;
      View containerHanja = ViewBindings.findChildViewById(rootView, id);
      if (containerHanja == null) {
        break missingId;
      }
      LayoutLearningHanjaBinding bindcontainerHanja = LayoutLearningHanjaBinding.bind(containerHanja);

      id = R.id.container_pattern;
      View containerPattern = ViewBindings.findChildViewById(rootView, id);
      if (containerPattern == null) {
        break missingId;
      }
      LayoutLearningPatternBinding bindcontainerPattern = LayoutLearningPatternBinding.bind(containerPattern);

      id = R.id.container_sentence;
      View containerSentence = ViewBindings.findChildViewById(rootView, id);
      if (containerSentence == null) {
        break missingId;
      }
      LayoutLearningSentenceBinding bindcontainerSentence = LayoutLearningSentenceBinding.bind(containerSentence);

      id = R.id.container_word;
      View containerWord = ViewBindings.findChildViewById(rootView, id);
      if (containerWord == null) {
        break missingId;
      }
      LayoutLearningWordBinding bindcontainerWord = LayoutLearningWordBinding.bind(containerWord);

      id = R.id.container_word2;
      View containerWord2 = ViewBindings.findChildViewById(rootView, id);
      if (containerWord2 == null) {
        break missingId;
      }
      LayoutLearningWord2Binding bindcontainerWord2 = LayoutLearningWord2Binding.bind(containerWord2);

      id = R.id.container_word_image;
      View containerWordImage = ViewBindings.findChildViewById(rootView, id);
      if (containerWordImage == null) {
        break missingId;
      }
      LayoutLearningWordImageBinding bindcontainerWordImage = LayoutLearningWordImageBinding.bind(containerWordImage);

      id = R.id.content_scroll;
      LockableScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // No null check: this lookup and the next three may return null without stopping bind. id is
      // still overwritten, but with no break following, the thrown message never names an
      // animation view.
      id = R.id.lotti_nudge_end;
      LottieAnimationView lottiNudgeEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lotti_nudge_start;
      LottieAnimationView lottiNudgeStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lotti_prev_nudge_end;
      LottieAnimationView lottiPrevNudgeEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lotti_prev_nudge_start;
      LottieAnimationView lottiPrevNudgeStart = ViewBindings.findChildViewById(rootView, id);

      // The last required view; if it is missing, the message names this ID rather than any of the
      // animation IDs written just before it.
      id = R.id.noti_coupang;
      TextView notiCoupang = ViewBindings.findChildViewById(rootView, id);
      if (notiCoupang == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a root of another type throws ClassCastException here even
      // when every child was found.
      return new LayoutLearningContentBinding((ConstraintLayout) rootView, bubbleGameHelp,
          buttonCoupang, buttonFavorite, buttonGame, buttonGameMother, buttonPreviewGame,
          buttonSimpleActionbar, buttonSimpleActionbarLayout, bindcontainerExam, bindcontainerHanja,
          bindcontainerPattern, bindcontainerSentence, bindcontainerWord, bindcontainerWord2,
          bindcontainerWordImage, contentScroll, lottiNudgeEnd, lottiNudgeStart, lottiPrevNudgeEnd,
          lottiPrevNudgeStart, notiCoupang);
    }
    // For example, if container_word2 is absent, every earlier view has already been found and
    // wrapped, id holds container_word2, and the message names it; nested bindings built before
    // the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately rather than leaving a required field null for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
