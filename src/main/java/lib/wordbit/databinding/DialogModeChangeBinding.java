/*
 * Wraps the mode change dialog layout, whose root is a LinearLayout, in a ViewBinding that holds
 * twenty-one required child views: two buttons, four dividers, six layout groups, four radio
 * buttons and five text views. inflate creates the view tree and hands it to bind, which looks up
 * every child by id in a fixed order. The private constructor is called only when all are found,
 * so no field is ever null. A missing child stops the lookups and ends in an exception naming that
 * id.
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

public final class DialogModeChangeBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns. It is not looked up by id and is a different
   * view from layoutContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final View dividerCover;

  @NonNull
  public final View dividerQuiz;

  @NonNull
  public final View dividerRandom;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCover;

  @NonNull
  public final LinearLayout layoutQuiz;

  @NonNull
  public final LinearLayout layoutRandom;

  @NonNull
  public final LinearLayout layoutStudy;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RadioButton radioCover;

  @NonNull
  public final RadioButton radioQuiz;

  @NonNull
  public final RadioButton radioRandom;

  @NonNull
  public final RadioButton radioStudy;

  @NonNull
  public final TextView textCover;

  @NonNull
  public final TextView textQuiz;

  @NonNull
  public final TextView textRandom;

  @NonNull
  public final TextView textStudy;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private DialogModeChangeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull View dividerButton, @NonNull View dividerCover,
      @NonNull View dividerQuiz, @NonNull View dividerRandom, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutCover, @NonNull LinearLayout layoutQuiz,
      @NonNull LinearLayout layoutRandom, @NonNull LinearLayout layoutStudy,
      @NonNull LinearLayout layoutTitle, @NonNull RadioButton radioCover,
      @NonNull RadioButton radioQuiz, @NonNull RadioButton radioRandom,
      @NonNull RadioButton radioStudy, @NonNull TextView textCover, @NonNull TextView textQuiz,
      @NonNull TextView textRandom, @NonNull TextView textStudy, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.dividerCover = dividerCover;
    this.dividerQuiz = dividerQuiz;
    this.dividerRandom = dividerRandom;
    this.layoutContent = layoutContent;
    this.layoutCover = layoutCover;
    this.layoutQuiz = layoutQuiz;
    this.layoutRandom = layoutRandom;
    this.layoutStudy = layoutStudy;
    this.layoutTitle = layoutTitle;
    this.radioCover = radioCover;
    this.radioQuiz = radioQuiz;
    this.radioRandom = radioRandom;
    this.radioStudy = radioStudy;
    this.textCover = textCover;
    this.textQuiz = textQuiz;
    this.textRandom = textRandom;
    this.textStudy = textStudy;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is added below, and bind always gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_mode_change, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind performs the id checks, so a layout that lacks a view fails here rather than at first
    // use.
    return bind(root);
  }

  @NonNull
  public static DialogModeChangeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first view that
    // was not found. Lookups run in field order, and views after that one are never checked.
    missingId: {
      id = R.id.button_cancel;
      // ViewBindings.findChildViewById searches the children of rootView, so the root itself never
      // matches an id.
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.divider_cover;
      View dividerCover = ViewBindings.findChildViewById(rootView, id);
      if (dividerCover == null) {
        break missingId;
      }

      id = R.id.divider_quiz;
      View dividerQuiz = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuiz == null) {
        break missingId;
      }

      id = R.id.divider_random;
      View dividerRandom = ViewBindings.findChildViewById(rootView, id);
      if (dividerRandom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      LinearLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_quiz;
      LinearLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      id = R.id.layout_random;
      LinearLayout layoutRandom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRandom == null) {
        break missingId;
      }

      id = R.id.layout_study;
      LinearLayout layoutStudy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStudy == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.radio_cover;
      RadioButton radioCover = ViewBindings.findChildViewById(rootView, id);
      if (radioCover == null) {
        break missingId;
      }

      id = R.id.radio_quiz;
      RadioButton radioQuiz = ViewBindings.findChildViewById(rootView, id);
      if (radioQuiz == null) {
        break missingId;
      }

      id = R.id.radio_random;
      RadioButton radioRandom = ViewBindings.findChildViewById(rootView, id);
      if (radioRandom == null) {
        break missingId;
      }

      id = R.id.radio_study;
      RadioButton radioStudy = ViewBindings.findChildViewById(rootView, id);
      if (radioStudy == null) {
        break missingId;
      }

      id = R.id.text_cover;
      TextView textCover = ViewBindings.findChildViewById(rootView, id);
      if (textCover == null) {
        break missingId;
      }

      id = R.id.text_quiz;
      TextView textQuiz = ViewBindings.findChildViewById(rootView, id);
      if (textQuiz == null) {
        break missingId;
      }

      id = R.id.text_random;
      TextView textRandom = ViewBindings.findChildViewById(rootView, id);
      if (textRandom == null) {
        break missingId;
      }

      id = R.id.text_study;
      TextView textStudy = ViewBindings.findChildViewById(rootView, id);
      if (textStudy == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast requires the root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new DialogModeChangeBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          dividerButton, dividerCover, dividerQuiz, dividerRandom, layoutContent, layoutCover,
          layoutQuiz, layoutRandom, layoutStudy, layoutTitle, radioCover, radioQuiz, radioRandom,
          radioStudy, textCover, textQuiz, textRandom, textStudy, textTitle);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, a missing
    // layout_quiz gives a name ending in id/layout_quiz.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
