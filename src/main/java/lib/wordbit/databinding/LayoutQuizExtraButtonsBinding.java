/*
 * Collects the 21 views of the layout_quiz_extra_buttons layout into one object whose root is a
 * ConstraintLayout. An inflate overload inflates the layout and then calls bind. bind looks up
 * every child by id in a fixed order and aborts at the first one missing, so a binding exists only
 * when all 21 were found. Callers then use the public fields and getRoot() to reach the views.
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

import lib.wordbit.R;

/**
 * The fields fall into four groups by prefix (btn, field, img, text); each is assigned once in the
 * constructor and is non-null whenever an instance exists.
 */
public final class LayoutQuizExtraButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only field typed ImageButton, while the other btn fields are ImageView; the
   * declared type here, in bind and in the layout must agree, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton btnFabMotherExtra;

  @NonNull
  public final ImageView btnMylistAddExtra;

  @NonNull
  public final ImageView btnNoteAddExtra;

  @NonNull
  public final ImageView btnTodoAddExtra;

  @NonNull
  public final ImageView btnWeatherExtra;

  @NonNull
  public final ImageView btnWishAddExtra;

  /**
   * bind looks up each of these seven LinearLayouts by its own id anywhere below the root, so
   * moving one inside another in the layout does not affect the lookup.
   */
  @NonNull
  public final LinearLayout fieldFabMotherExtra;

  @NonNull
  public final LinearLayout fieldFloatingExtra;

  @NonNull
  public final LinearLayout fieldMylistExtra;

  @NonNull
  public final LinearLayout fieldNoteExtra;

  @NonNull
  public final LinearLayout fieldTodoExtra;

  @NonNull
  public final LinearLayout fieldWeatherExtra;

  @NonNull
  public final LinearLayout fieldWishExtra;

  @NonNull
  public final ImageView imgMylistExtra;

  @NonNull
  public final ImageView imgNoteExtra;

  @NonNull
  public final ImageView imgTodoExtra;

  @NonNull
  public final ImageView imgWishExtra;

  @NonNull
  public final TextView textMylistExtra;

  @NonNull
  public final TextView textNoteExtra;

  @NonNull
  public final TextView textTodoExtra;

  @NonNull
  public final TextView textWishExtra;

  /**
   * The constructor is private, so bind is the only way to create an instance and every argument
   * has already passed its null check. The argument order in bind's call must match this list
   * exactly: neighbouring parameters often share a type, so a swapped pair would still compile and
   * quietly bind the wrong views.
   */
  private LayoutQuizExtraButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFabMotherExtra, @NonNull ImageView btnMylistAddExtra,
      @NonNull ImageView btnNoteAddExtra, @NonNull ImageView btnTodoAddExtra,
      @NonNull ImageView btnWeatherExtra, @NonNull ImageView btnWishAddExtra,
      @NonNull LinearLayout fieldFabMotherExtra, @NonNull LinearLayout fieldFloatingExtra,
      @NonNull LinearLayout fieldMylistExtra, @NonNull LinearLayout fieldNoteExtra,
      @NonNull LinearLayout fieldTodoExtra, @NonNull LinearLayout fieldWeatherExtra,
      @NonNull LinearLayout fieldWishExtra, @NonNull ImageView imgMylistExtra,
      @NonNull ImageView imgNoteExtra, @NonNull ImageView imgTodoExtra,
      @NonNull ImageView imgWishExtra, @NonNull TextView textMylistExtra,
      @NonNull TextView textNoteExtra, @NonNull TextView textTodoExtra,
      @NonNull TextView textWishExtra) {
    this.rootView = rootView;
    this.btnFabMotherExtra = btnFabMotherExtra;
    this.btnMylistAddExtra = btnMylistAddExtra;
    this.btnNoteAddExtra = btnNoteAddExtra;
    this.btnTodoAddExtra = btnTodoAddExtra;
    this.btnWeatherExtra = btnWeatherExtra;
    this.btnWishAddExtra = btnWishAddExtra;
    this.fieldFabMotherExtra = fieldFabMotherExtra;
    this.fieldFloatingExtra = fieldFloatingExtra;
    this.fieldMylistExtra = fieldMylistExtra;
    this.fieldNoteExtra = fieldNoteExtra;
    this.fieldTodoExtra = fieldTodoExtra;
    this.fieldWeatherExtra = fieldWeatherExtra;
    this.fieldWishExtra = fieldWishExtra;
    this.imgMylistExtra = imgMylistExtra;
    this.imgNoteExtra = imgNoteExtra;
    this.imgTodoExtra = imgTodoExtra;
    this.imgWishExtra = imgWishExtra;
    this.textMylistExtra = textMylistExtra;
    this.textNoteExtra = textNoteExtra;
    this.textTodoExtra = textTodoExtra;
    this.textWishExtra = textWishExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuizExtraButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is created unattached; the caller is responsible for adding getRoot() to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuizExtraButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_quiz_extra_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuizExtraButtonsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    // The 21 lookups run in the same order as the fields; only the first missing id is ever
    // reported, even when several views are absent.
    missingId: {
      // id is reassigned before every lookup, so at any break it names exactly the view whose
      // lookup returned null.
      id = R.id.btn_fab_mother_extra;
      ImageButton btnFabMotherExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnFabMotherExtra == null) {
        break missingId;
      }

      id = R.id.btn_mylist_add_extra;
      ImageView btnMylistAddExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnMylistAddExtra == null) {
        break missingId;
      }

      id = R.id.btn_note_add_extra;
      ImageView btnNoteAddExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnNoteAddExtra == null) {
        break missingId;
      }

      id = R.id.btn_todo_add_extra;
      ImageView btnTodoAddExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnTodoAddExtra == null) {
        break missingId;
      }

      id = R.id.btn_weather_extra;
      ImageView btnWeatherExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnWeatherExtra == null) {
        break missingId;
      }

      id = R.id.btn_wish_add_extra;
      ImageView btnWishAddExtra = ViewBindings.findChildViewById(rootView, id);
      if (btnWishAddExtra == null) {
        break missingId;
      }

      // The field containers are looked up after all six buttons, so a layout missing both a
      // button and a field reports the button.
      id = R.id.field_fab_mother_extra;
      LinearLayout fieldFabMotherExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldFabMotherExtra == null) {
        break missingId;
      }

      id = R.id.field_floating_extra;
      LinearLayout fieldFloatingExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldFloatingExtra == null) {
        break missingId;
      }

      id = R.id.field_mylist_extra;
      LinearLayout fieldMylistExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldMylistExtra == null) {
        break missingId;
      }

      id = R.id.field_note_extra;
      LinearLayout fieldNoteExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldNoteExtra == null) {
        break missingId;
      }

      id = R.id.field_todo_extra;
      LinearLayout fieldTodoExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldTodoExtra == null) {
        break missingId;
      }

      id = R.id.field_weather_extra;
      LinearLayout fieldWeatherExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldWeatherExtra == null) {
        break missingId;
      }

      id = R.id.field_wish_extra;
      LinearLayout fieldWishExtra = ViewBindings.findChildViewById(rootView, id);
      if (fieldWishExtra == null) {
        break missingId;
      }

      // The img and text lookups follow the same pattern; adding a view to the binding means
      // adding a field, a constructor parameter, an assignment and one lookup block here.
      id = R.id.img_mylist_extra;
      ImageView imgMylistExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgMylistExtra == null) {
        break missingId;
      }

      id = R.id.img_note_extra;
      ImageView imgNoteExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgNoteExtra == null) {
        break missingId;
      }

      id = R.id.img_todo_extra;
      ImageView imgTodoExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgTodoExtra == null) {
        break missingId;
      }

      id = R.id.img_wish_extra;
      ImageView imgWishExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgWishExtra == null) {
        break missingId;
      }

      id = R.id.text_mylist_extra;
      TextView textMylistExtra = ViewBindings.findChildViewById(rootView, id);
      if (textMylistExtra == null) {
        break missingId;
      }

      id = R.id.text_note_extra;
      TextView textNoteExtra = ViewBindings.findChildViewById(rootView, id);
      if (textNoteExtra == null) {
        break missingId;
      }

      id = R.id.text_todo_extra;
      TextView textTodoExtra = ViewBindings.findChildViewById(rootView, id);
      if (textTodoExtra == null) {
        break missingId;
      }

      id = R.id.text_wish_extra;
      TextView textWishExtra = ViewBindings.findChildViewById(rootView, id);
      if (textWishExtra == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new LayoutQuizExtraButtonsBinding((ConstraintLayout) rootView, btnFabMotherExtra,
          btnMylistAddExtra, btnNoteAddExtra, btnTodoAddExtra, btnWeatherExtra, btnWishAddExtra,
          fieldFabMotherExtra, fieldFloatingExtra, fieldMylistExtra, fieldNoteExtra,
          fieldTodoExtra, fieldWeatherExtra, fieldWishExtra, imgMylistExtra, imgNoteExtra,
          imgTodoExtra, imgWishExtra, textMylistExtra, textNoteExtra, textTodoExtra, textWishExtra);
    }
    // For example, if btn_weather_extra is absent, id still holds R.id.btn_weather_extra, and the
    // message becomes "Missing required view with ID: " followed by that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
