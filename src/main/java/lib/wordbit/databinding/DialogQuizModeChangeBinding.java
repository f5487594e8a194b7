/*
 * Binds the dialog_quiz_mode_change layout to an object holding its root LinearLayout and typed
 * handles to seventeen of its views: two Buttons, three plain Views, five LinearLayouts, three
 * RadioButtons and four TextViews. inflate reads the layout and passes its root to bind. bind
 * looks up each id in the order the fields are declared and builds the object only when all
 * seventeen are present. Each of the blank, multiple and random suffixes has a LinearLayout, a
 * RadioButton and a TextView field.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogQuizModeChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * dividerBlank, dividerButton and dividerRandom are typed as plain View, so any view class
   * carrying these ids satisfies bind.
   */
  @NonNull
  public final View dividerBlank;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerRandom;

  @NonNull
  public final LinearLayout layoutBlank;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutRandom;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * This class does not link the three RadioButtons to each other; each field is an independent
   * handle.
   */
  @NonNull
  public final RadioButton radioBlank;

  @NonNull
  public final RadioButton radioMultiple;

  @NonNull
  public final RadioButton radioRandom;

  @NonNull
  public final TextView textBlank;

  @NonNull
  public final TextView textMultiple;

  @NonNull
  public final TextView textRandom;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogQuizModeChangeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull View dividerBlank, @NonNull View dividerButton,
      @NonNull View dividerRandom, @NonNull LinearLayout layoutBlank,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutMultiple,
      @NonNull LinearLayout layoutRandom, @NonNull LinearLayout layoutTitle,
      @NonNull RadioButton radioBlank, @NonNull RadioButton radioMultiple,
      @NonNull RadioButton radioRandom, @NonNull TextView textBlank, @NonNull TextView textMultiple,
      @NonNull TextView textRandom, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerBlank = dividerBlank;
    this.dividerButton = dividerButton;
    this.dividerRandom = dividerRandom;
    this.layoutBlank = layoutBlank;
    this.layoutContent = layoutContent;
    this.layoutMultiple = layoutMultiple;
    this.layoutRandom = layoutRandom;
    this.layoutTitle = layoutTitle;
    this.radioBlank = radioBlank;
    this.radioMultiple = radioMultiple;
    this.radioRandom = radioRandom;
    this.textBlank = textBlank;
    this.textMultiple = textMultiple;
    this.textRandom = textRandom;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. Attaching happens through addView, so bind
    // always receives the layout's own root rather than the parent. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_quiz_mode_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizModeChangeBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both button_ok and text_title are
      // absent, the exception names button_ok, because its check comes first.
      id = R.id.button_cancel;
      // If a view with this id exists but is not a Button, the assignment throws
      // ClassCastException instead of reaching the null check.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_blank;
      View dividerBlank = ViewBindings.findChildViewById(rootView, id);
      if (dividerBlank == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.divider_random;
      View dividerRandom = ViewBindings.findChildViewById(rootView, id);
      if (dividerRandom == null) {
        break missingId;
      }

      id = R.id.layout_blank;
      LinearLayout layoutBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlank == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_multiple;
      LinearLayout layoutMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiple == null) {
        break missingId;
      }

      id = R.id.layout_random;
      LinearLayout layoutRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRandom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.radio_blank;
      RadioButton radioBlank = ViewBindings.findChildViewById(rootView, id);
      if (radioBlank == null) {
        break missingId;
      }

      id = R.id.radio_multiple;
      RadioButton radioMultiple = ViewBindings.findChildViewById(rootView, id);
      if (radioMultiple == null) {
        break missingId;
      }

      id = R.id.radio_random;
      RadioButton radioRandom = ViewBindings.findChildViewById(rootView, id);
      if (radioRandom == null) {
        break missingId;
      }

      id = R.id.text_blank;
      TextView textBlank = ViewBindings.findChildViewById(rootView, id);
      if (textBlank == null) {
        break missingId;
      }

      id = R.id.text_multiple;
      TextView textMultiple = ViewBindings.findChildViewById(rootView, id);
      if (textMultiple == null) {
        break missingId;
      }

      id = R.id.text_random;
      TextView textRandom = ViewBindings.findChildViewById(rootView, id);
      if (textRandom == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast also requires rootView
      // to be a LinearLayout.
      return new DialogQuizModeChangeBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          dividerBlank, dividerButton, dividerRandom, layoutBlank, layoutContent, layoutMultiple,
          layoutRandom, layoutTitle, radioBlank, radioMultiple, radioRandom, textBlank,
          textMultiple, textRandom, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // absent id instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
