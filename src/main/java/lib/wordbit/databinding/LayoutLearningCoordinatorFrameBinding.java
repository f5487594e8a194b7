/*
 * Wraps the views of the layout_learning_coordinator_frame layout in one object of typed
 * references, so callers reach each button, row, icon, label and included sub-layout without their
 * own findViewById calls. Both inflate overloads end in bind, which looks up every required id
 * under the root in a fixed order, wraps each included layout in its own binding class, and hands
 * the results to the private constructor. A missing id stops bind at the first gap and raises an
 * exception naming that id, so any binding that is returned has every field set. The root must be
 * a CoordinatorLayout, since bind casts it.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so a
 * binding keeps the views it found when it was created.
 */
public final class LayoutLearningCoordinatorFrameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the interface's View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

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

  /**
   * Holds a nested binding rather than a view: bind finds the view with id cover_navigator and
   * wraps it with NavigatorMainBinding.bind.
   */
  @NonNull
  public final NavigatorMainBinding coverNavigator;

  @NonNull
  public final LinearLayout fieldFabMother;

  /**
   * Nested binding built over the view with id field_learnlevel_buttons, so its own fields reach
   * into that included subtree.
   */
  @NonNull
  public final LayoutLearnlevelButtonsBinding fieldLearnlevelButtons;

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
  public final ImageView imgMylist;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgTodo;

  @NonNull
  public final ImageView imgWish;

  /**
   * Nested binding for the view with id layout_content; layoutCover below is built the same way
   * from layout_cover.
   */
  @NonNull
  public final LayoutLearningContentBinding layoutContent;

  @NonNull
  public final LayoutCoverBinding layoutCover;

  /**
   * Same binding class as coverNavigator but built over the view with id learning_navigator, so
   * the two fields wrap two separate views.
   */
  @NonNull
  public final NavigatorMainBinding learningNavigator;

  @NonNull
  public final TextView textMylist;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textTodo;

  @NonNull
  public final TextView textWish;

  /**
   * Only stores references; bind has already checked every argument for null, so nothing is
   * validated here.
   */
  private LayoutLearningCoordinatorFrameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnFabMother, @NonNull ImageView btnMylistAdd,
      @NonNull ImageView btnNoteAdd, @NonNull ImageView btnTodoAdd, @NonNull ImageView btnWeather,
      @NonNull ImageView btnWishAdd, @NonNull NavigatorMainBinding coverNavigator,
      @NonNull LinearLayout fieldFabMother, @NonNull LayoutLearnlevelButtonsBinding fieldLearnlevelButtons,
      @NonNull LinearLayout fieldMylist, @NonNull LinearLayout fieldNote,
      @NonNull LinearLayout fieldTodo, @NonNull LinearLayout fieldWeather,
      @NonNull LinearLayout fieldWish, @NonNull ImageView imgMylist, @NonNull ImageView imgNote,
      @NonNull ImageView imgTodo, @NonNull ImageView imgWish,
      @NonNull LayoutLearningContentBinding layoutContent, @NonNull LayoutCoverBinding layoutCover,
      @NonNull NavigatorMainBinding learningNavigator, @NonNull TextView textMylist,
      @NonNull TextView textNote, @NonNull TextView textTodo, @NonNull TextView textWish) {
    this.rootView = rootView;
    this.btnFabMother = btnFabMother;
    this.btnMylistAdd = btnMylistAdd;
    this.btnNoteAdd = btnNoteAdd;
    this.btnTodoAdd = btnTodoAdd;
    this.btnWeather = btnWeather;
    this.btnWishAdd = btnWishAdd;
    this.coverNavigator = coverNavigator;
    this.fieldFabMother = fieldFabMother;
    this.fieldLearnlevelButtons = fieldLearnlevelButtons;
    this.fieldMylist = fieldMylist;
    this.fieldNote = fieldNote;
    this.fieldTodo = fieldTodo;
    this.fieldWeather = fieldWeather;
    this.fieldWish = fieldWish;
    this.imgMylist = imgMylist;
    this.imgNote = imgNote;
    this.imgTodo = imgTodo;
    this.imgWish = imgWish;
    this.layoutContent = layoutContent;
    this.layoutCover = layoutCover;
    this.learningNavigator = learningNavigator;
    this.textMylist = textMylist;
    this.textNote = textNote;
    this.textTodo = textTodo;
    this.textWish = textWish;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind, which callers add to a window or
   * parent when it is not already attached.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutLearningCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static LayoutLearningCoordinatorFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and inflate
    // returns the layout's own root; with true it would return the parent, and bind would then run
    // on the wrong view.
    View root = inflater.inflate(R.layout.layout_learning_coordinator_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_mylist_add is absent, the btn_fab_mother lookup succeeds, id is left at
   * R.id.btn_mylist_add, the loop of checks stops there and the later ids are never tried.
   */
  @NonNull
  public static LayoutLearningCoordinatorFrameBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, so control falls through to the throw
    // with id still holding the failed lookup; the label and the String declared below share a
    // name legally, as labels and locals live in separate namespaces.
    missingId: {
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

      id = R.id.cover_navigator;
      // Included layouts are fetched as plain View, since only their nested binding needs their
      // concrete type.
      View coverNavigator = ViewBindings.findChildViewById(rootView, id);
      if (coverNavigator == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, before the next id is tried, so any failure
      // inside the nested bind surfaces before later ids here are checked.
      NavigatorMainBinding binding_coverNavigator = NavigatorMainBinding.bind(coverNavigator);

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
      LayoutLearnlevelButtonsBinding binding_fieldLearnlevelButtons = LayoutLearnlevelButtonsBinding.bind(fieldLearnlevelButtons);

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

      id = R.id.layout_content;
      View layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      LayoutLearningContentBinding binding_layoutContent = LayoutLearningContentBinding.bind(layoutContent);

      id = R.id.layout_cover;
      View layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }
      LayoutCoverBinding binding_layoutCover = LayoutCoverBinding.bind(layoutCover);

      id = R.id.learning_navigator;
      View learningNavigator = ViewBindings.findChildViewById(rootView, id);
      if (learningNavigator == null) {
        break missingId;
      }
      NavigatorMainBinding binding_learningNavigator = NavigatorMainBinding.bind(learningNavigator);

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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; the argument
      // order must match the constructor's parameter list exactly, as several neighbours share a
      // type and a swap would still compile.
      return new LayoutLearningCoordinatorFrameBinding((CoordinatorLayout) rootView, btnFabMother,
          btnMylistAdd, btnNoteAdd, btnTodoAdd, btnWeather, btnWishAdd, binding_coverNavigator,
          fieldFabMother, binding_fieldLearnlevelButtons, fieldMylist, fieldNote, fieldTodo,
          fieldWeather, fieldWish, imgMylist, imgNote, imgTodo, imgWish, binding_layoutContent,
          binding_layoutCover, binding_learningNavigator, textMylist, textNote, textTodo, textWish);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_weather produces a
    // message ending in id/btn_weather.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers need no throws clause, and the message carries
    // the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
