/*
 * Holds references to three ImageButtons, a Guideline, a ViewPager and a ContentLoadingProgressBar
 * from the activity_tutorial layout, whose root is a ConstraintLayout. inflate builds the tree,
 * bind finds each child by id in a fixed order, and the private constructor stores them in final
 * fields. The first child not found ends binding with an exception that names its resource.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import lib.wordbit.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  /**
   * A Guideline draws nothing, yet bind still requires it; if it is absent from the layout,
   * binding of the whole screen fails.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ContentLoadingProgressBar progress;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrev, @NonNull Guideline guideLine, @NonNull ViewPager pager,
      @NonNull ContentLoadingProgressBar progress) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.guideLine = guideLine;
    this.pager = pager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when a parent is given, so addView adds
    // it exactly once. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the exception below, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_prev;
      ImageButton buttonPrev = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrev == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting the root requires the passed view to be a ConstraintLayout.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, buttonClose, buttonNext,
          buttonPrev, guideLine, pager, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
