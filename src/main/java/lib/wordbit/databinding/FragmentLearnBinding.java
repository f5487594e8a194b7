/*
 * Binds the views of the fragment_learn layout to typed final fields, so callers can reach them
 * without their own lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind searches the tree for every required id and wraps four included sub-layouts in their
 * own binding classes. It then passes everything to the private constructor. An instance exists
 * only after every lookup has succeeded, so each public field is set, and getRoot returns the
 * CoordinatorLayout that bind received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.BottomNavigator;
import lib.wordbit.R;

/**
 * Holds references only and keeps no other state, so one instance stays tied to the single view
 * tree it was built from.
 */
public final class FragmentLearnBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and reached through getRoot as ViewBinding requires; bind
   * casts the root it is given to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bgLearning;

  @NonNull
  public final ImageButton btnFabMother;

  @NonNull
  public final ImageView btnMylistAdd;

  @NonNull
  public final ImageView btnNoteAdd;

  @NonNull
  public final ImageView btnTodoAdd;

  @NonNull
  public final ImageView btnWeather;

  @NonNull
  public final ImageView btnWishAdd;

  @NonNull
  public final LinearLayout bubbleGameHelp;

  /**
   * Holds the binding of an included layout rather than a view: bind finds the include's root view
   * and wraps it with BubbleTodayCountBinding.bind, so the include's inner views are reached
   * through this object.
   */
  @NonNull
  public final BubbleTodayCountBinding bubbleTodayCount;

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
  public final LinearLayout fieldFabMother;

  /**
   * Like bubbleTodayCount, this is a nested binding built from the view found under the
   * field_learnlevel_buttons id.
   */
  @NonNull
  public final LayoutLearnlevelButtonsBinding fieldLearnlevelButtons;

  @NonNull
  public final ConstraintLayout fieldMemo;

  @NonNull
  public final LinearLayout fieldMylist;

  @NonNull
  public final LinearLayout fieldNote;

  @NonNull
  public final LinearLayout fieldTodo;

  @NonNull
  public final LinearLayout fieldWeather;

  @NonNull
  public final LinearLayout fieldWish;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imgMylist;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgTodo;

  @NonNull
  public final ImageView imgWish;

  /**
   * Nested binding for the included view under layout_cover, built the same way as the other
   * nested bindings.
   */
  @NonNull
  public final LayoutCoverBinding layoutCover;

  /**
   * Typed as the app's own BottomNavigator, so a view of another class at learn_navigator fails
   * with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final BottomNavigator learnNavigator;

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
   * Nested binding that wraps the view found at the popup_lottie id through
   * DialogDiamondLottieBinding.bind.
   */
  @NonNull
  public final DialogDiamondLottieBinding popupLottie;

  @NonNull
  public final TextView textMylist;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView textWish;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * arguments follow the same order as the lookups there.
   */
  private FragmentLearnBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bgLearning, @NonNull ImageButton btnFabMother,
      @NonNull ImageView btnMylistAdd, @NonNull ImageView btnNoteAdd, @NonNull ImageView btnTodoAdd,
      @NonNull ImageView btnWeather, @NonNull ImageView btnWishAdd,
      @NonNull LinearLayout bubbleGameHelp, @NonNull BubbleTodayCountBinding bubbleTodayCount,
      @NonNull ImageButton buttonCoupang, @NonNull ImageButton buttonFavorite,
      @NonNull ImageButton buttonGame, @NonNull ImageView buttonGameMother,
      @NonNull ImageButton buttonPreviewGame, @NonNull LinearLayout fieldFabMother,
      @NonNull LayoutLearnlevelButtonsBinding fieldLearnlevelButtons,
      @NonNull ConstraintLayout fieldMemo, @NonNull LinearLayout fieldMylist,
      @NonNull LinearLayout fieldNote, @NonNull LinearLayout fieldTodo,
      @NonNull LinearLayout fieldWeather, @NonNull LinearLayout fieldWish,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imgMylist,
      @NonNull ImageView imgNote, @NonNull ImageView imgTodo, @NonNull ImageView imgWish,
      @NonNull LayoutCoverBinding layoutCover, @NonNull BottomNavigator learnNavigator,
      @NonNull LottieAnimationView lottiNudgeEnd, @NonNull LottieAnimationView lottiNudgeStart,
      @NonNull LottieAnimationView lottiPrevNudgeEnd,
      @NonNull LottieAnimationView lottiPrevNudgeStart, @NonNull TextView notiCoupang,
      @NonNull DialogDiamondLottieBinding popupLottie, @NonNull TextView textMylist,
      @NonNull TextView textNote, @NonNull TextView textTodo, @NonNull TextView textWish) {
    // Plain assignments with no checks of their own; the non-null values are guaranteed by bind,
    // not here.
    this.rootView = rootView;
    this.bgLearning = bgLearning;
    this.btnFabMother = btnFabMother;
    this.btnMylistAdd = btnMylistAdd;
    this.btnNoteAdd = btnNoteAdd;
    this.btnTodoAdd = btnTodoAdd;
    this.btnWeather = btnWeather;
    this.btnWishAdd = btnWishAdd;
    this.bubbleGameHelp = bubbleGameHelp;
    this.bubbleTodayCount = bubbleTodayCount;
    this.buttonCoupang = buttonCoupang;
    this.buttonFavorite = buttonFavorite;
    this.buttonGame = buttonGame;
    this.buttonGameMother = buttonGameMother;
    this.buttonPreviewGame = buttonPreviewGame;
    this.fieldFabMother = fieldFabMother;
    this.fieldLearnlevelButtons = fieldLearnlevelButtons;
    this.fieldMemo = fieldMemo;
    this.fieldMylist = fieldMylist;
    this.fieldNote = fieldNote;
    this.fieldTodo = fieldTodo;
    this.fieldWeather = fieldWeather;
    this.fieldWish = fieldWish;
    this.fragmentContainer = fragmentContainer;
    this.imgMylist = imgMylist;
    this.imgNote = imgNote;
    this.imgTodo = imgTodo;
    this.imgWish = imgWish;
    this.layoutCover = layoutCover;
    this.learnNavigator = learnNavigator;
    this.lottiNudgeEnd = lottiNudgeEnd;
    this.lottiNudgeStart = lottiNudgeStart;
    this.lottiPrevNudgeEnd = lottiPrevNudgeEnd;
    this.lottiPrevNudgeStart = lottiPrevNudgeStart;
    this.notiCoupang = notiCoupang;
    this.popupLottie = popupLottie;
    this.textMylist = textMylist;
    this.textNote = textNote;
    this.textTodo = textTodo;
    this.textWish = textWish;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact CoordinatorLayout passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given, so the call returns the layout's
    // own root rather than the parent; the parent only supplies layout params here, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    // When attachToParent is true a parent must be supplied, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing id still throws here even though the view has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    // The labelled block lets each failed lookup leave with a single break; the code after the
    // block is reached only through such a break, because the success path returns inside it.
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent, the one
      // reported is the alphabetically first.
      id = R.id.bg_learning;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException here.
      ConstraintLayout bgLearning = ViewBindings.findChildViewById(rootView, id);
      if (bgLearning == null) {
        break missingId;
      }

      id = R.id.btn_fab_mother;
      ImageButton btnFabMother = ViewBindings.findChildViewById(rootView, id);
      if (btnFabMother == null) {
        break missingId;
      }

      id = R.id.btn_mylist_add;
      ImageView btnMylistAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnMylistAdd == null) {
        break missingId;
      }

      id = R.id.btn_note_add;
      ImageView btnNoteAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteAdd == null) {
        break missingId;
      }

      id = R.id.btn_todo_add;
      ImageView btnTodoAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoAdd == null) {
        break missingId;
      }

      id = R.id.btn_weather;
      ImageView btnWeather = ViewBindings.findChildViewById(rootView, id);
      if (btnWeather == null) {
        break missingId;
      }

      id = R.id.btn_wish_add;
      ImageView btnWishAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnWishAdd == null) {
        break missingId;
      }

      id = R.id.bubble_game_help;
      LinearLayout bubbleGameHelp = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGameHelp == null) {
        break missingId;
      }

      id = R.id.bubble_today_count;
      // The include is fetched as a plain View because only its binding is stored; the wrap below
      // runs after the null check, so the nested bind never receives null.
      View bubbleTodayCount = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTodayCount == null) {
        break missingId;
      }
      // Anything thrown by the nested bind propagates from here before the remaining lookups run.
      BubbleTodayCountBinding bubbleTodayCountBinding = BubbleTodayCountBinding.bind(bubbleTodayCount);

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

      id = R.id.field_fab_mother;
      LinearLayout fieldFabMother = ViewBindings.findChildViewById(rootView, id);
      if (fieldFabMother == null) {
        break missingId;
      }

      id = R.id.field_learnlevel_buttons;
      View fieldLearnlevelButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldLearnlevelButtons == null) {
        break missingId;
      }
      // Same pattern: wrap the found include in its own binding, and store only the binding.
      LayoutLearnlevelButtonsBinding layoutLearnlevelButtonsBinding = LayoutLearnlevelButtonsBinding.bind(fieldLearnlevelButtons);

      id = R.id.field_memo;
      ConstraintLayout fieldMemo = ViewBindings.findChildViewById(rootView, id);
      if (fieldMemo == null) {
        break missingId;
      }

      id = R.id.field_mylist;
      LinearLayout fieldMylist = ViewBindings.findChildViewById(rootView, id);
      if (fieldMylist == null) {
        break missingId;
      }

      id = R.id.field_note;
      LinearLayout fieldNote = ViewBindings.findChildViewById(rootView, id);
      if (fieldNote == null) {
        break missingId;
      }

      id = R.id.field_todo;
      LinearLayout fieldTodo = ViewBindings.findChildViewById(rootView, id);
      if (fieldTodo == null) {
        break missingId;
      }

      id = R.id.field_weather;
      LinearLayout fieldWeather = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeather == null) {
        break missingId;
      }

      id = R.id.field_wish;
      LinearLayout fieldWish = ViewBindings.findChildViewById(rootView, id);
      if (fieldWish == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_mylist;
      ImageView imgMylist = ViewBindings.findChildViewById(rootView, id);
      if (imgMylist == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_todo;
      ImageView imgTodo = ViewBindings.findChildViewById(rootView, id);
      if (imgTodo == null) {
        break missingId;
      }

      id = R.id.img_wish;
      ImageView imgWish = ViewBindings.findChildViewById(rootView, id);
      if (imgWish == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      View layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }
      // The cover include is wrapped the same way; its raw view is not kept as a field.
      LayoutCoverBinding layoutCoverBinding = LayoutCoverBinding.bind(layoutCover);

      id = R.id.learn_navigator;
      BottomNavigator learnNavigator = ViewBindings.findChildViewById(rootView, id);
      if (learnNavigator == null) {
        break missingId;
      }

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

      id = R.id.popup_lottie;
      View popupLottie = ViewBindings.findChildViewById(rootView, id);
      if (popupLottie == null) {
        break missingId;
      }
      // The binding class differs from the id's name, so the field popupLottie holds a
      // DialogDiamondLottieBinding, not a Lottie view.
      DialogDiamondLottieBinding dialogDiamondLottieBinding = DialogDiamondLottieBinding.bind(popupLottie);

      id = R.id.text_mylist;
      TextView textMylist = ViewBindings.findChildViewById(rootView, id);
      if (textMylist == null) {
        break missingId;
      }

      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.text_todo;
      TextView textTodo = ViewBindings.findChildViewById(rootView, id);
      if (textTodo == null) {
        break missingId;
      }

      id = R.id.text_wish;
      TextView textWish = ViewBindings.findChildViewById(rootView, id);
      if (textWish == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast assumes the layout root is a
      // CoordinatorLayout and throws ClassCastException otherwise. The wrapped binding objects are
      // passed, not the raw include views.
      return new FragmentLearnBinding((CoordinatorLayout) rootView, bgLearning, btnFabMother,
          btnMylistAdd, btnNoteAdd, btnTodoAdd, btnWeather, btnWishAdd, bubbleGameHelp,
          bubbleTodayCountBinding, buttonCoupang, buttonFavorite, buttonGame, buttonGameMother,
          buttonPreviewGame, fieldFabMother, layoutLearnlevelButtonsBinding, fieldMemo, fieldMylist,
          fieldNote, fieldTodo, fieldWeather, fieldWish, fragmentContainer, imgMylist, imgNote,
          imgTodo, imgWish, layoutCoverBinding, learnNavigator, lottiNudgeEnd, lottiNudgeStart,
          lottiPrevNudgeEnd, lottiPrevNudgeStart, notiCoupang, dialogDiamondLottieBinding,
          textMylist, textNote, textTodo, textWish);
    }
    // id still holds the failed lookup's value, because each step assigns id before searching.
    // Example: if only btn_note_add is absent, the first three lookups pass and the fourth breaks.
    // getResourceName then turns its id into a name of the form package:id/btn_note_add.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying that name, so a layout that lacks a view fails
    // at bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
