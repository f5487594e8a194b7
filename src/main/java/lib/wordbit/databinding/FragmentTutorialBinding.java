/*
 * Inflates or wraps the tutorial layout and keeps typed references to its ConstraintLayout root
 * and five required children. Both inflate overloads end in bind, which is the one place that
 * checks each child exists and constructs the instance. Callers then use the public final fields
 * and getRoot.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonEnd;

  @NonNull
  public final Button buttonSkip;

  @NonNull
  public final LinearLayout buttonStart;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imageTutorial;

  /**
   * Private, so every instance comes from bind, and only after all five lookups have succeeded.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonEnd, @NonNull Button buttonSkip,
      @NonNull LinearLayout buttonStart, @NonNull Guideline guideLine,
      @NonNull ImageView imageTutorial) {
    this.rootView = rootView;
    this.buttonEnd = buttonEnd;
    this.buttonSkip = buttonSkip;
    this.buttonStart = buttonStart;
    this.guideLine = guideLine;
    this.imageTutorial = imageTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater but attachment is always false, so the root gets
    // LayoutParams of the parent's type while the add is done by hand below. Calling with
    // attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup and leaves this block on the first null, so id names the
    // missing view. For example, if button_skip is absent, the found button_end is dropped, the
    // error reports button_skip, and the later ids are never checked.
    missingId: {
      id = R.id.button_end;
      LinearLayout buttonEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnd == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_start;
      LinearLayout buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image_tutorial;
      ImageView imageTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imageTutorial == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, buttonEnd, buttonSkip,
          buttonStart, guideLine, imageTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
