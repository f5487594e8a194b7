/*
 * Gives direct references to five required views of the navigator_quiz_result_3_wrong layout: two
 * LinearLayout containers and three TextViews, with no slider fields. inflate creates the tree and
 * calls bind. bind looks each view up under the root and either builds the binding or throws
 * naming the first view not found.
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

/**
 * View Binding 클래스
 */
public final class NavigatorQuizResult3WrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAnswer3;

  @NonNull
  public final LinearLayout buttonRetry3;

  @NonNull
  public final TextView guideButtonRetry;

  @NonNull
  public final TextView textAnswer3;

  @NonNull
  public final TextView textRetry3;

  /**
   * Private, so every instance comes from bind with all five views confirmed present.
   */
  private NavigatorQuizResult3WrongBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAnswer3, @NonNull LinearLayout buttonRetry3,
      @NonNull TextView guideButtonRetry, @NonNull TextView textAnswer3,
      @NonNull TextView textRetry3) {
    this.rootView = rootView;
    this.buttonAnswer3 = buttonAnswer3;
    this.buttonRetry3 = buttonRetry3;
    this.guideButtonRetry = guideButtonRetry;
    this.textAnswer3 = textAnswer3;
    this.textRetry3 = textRetry3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorQuizResult3WrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; the optional addView does, and it needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static NavigatorQuizResult3WrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigator_quiz_result_3_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorQuizResult3WrongBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The order button_answer3, button_retry3, guide_button_retry, text_answer3, text_retry3
    // decides what is reported: a tree missing both LinearLayouts breaks at button_answer3 and
    // names only it.
    missingId: {
      id = R.id.button_answer3;
      LinearLayout buttonAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnswer3 == null) {
        break missingId;
      }

      id = R.id.button_retry3;
      LinearLayout buttonRetry3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry3 == null) {
        break missingId;
      }

      id = R.id.guide_button_retry;
      TextView guideButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (guideButtonRetry == null) {
        break missingId;
      }

      id = R.id.text_answer3;
      TextView textAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer3 == null) {
        break missingId;
      }

      id = R.id.text_retry3;
      TextView textRetry3 = ViewBindings.findChildViewById(rootView, id);
      if (textRetry3 == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, otherwise this cast throws ClassCastException
      // after all lookups have passed.
      return new NavigatorQuizResult3WrongBinding((LinearLayout) rootView, buttonAnswer3,
          buttonRetry3, guideButtonRetry, textAnswer3, textRetry3);
    }
    // Resolving the id to its resource name means the error identifies the view even though only
    // the int id was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
