/*
 * View binding for the tutorial_ad_view2 layout, holding its ConstraintLayout root plus one
 * ImageView and one TextView found by id. inflate builds the tree and hands the root to bind. bind
 * looks up each child in turn and either builds the binding or reports which id was absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class TutorialAdView2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView textTutorialGuideTitle;

  private TutorialAdView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgInfo,
      @NonNull TextView textTutorialGuideTitle) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.textTutorialGuideTitle = textTutorialGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialAdView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialAdView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.tutorial_ad_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialAdView2Binding bind(@NonNull View rootView) {
    // id always holds the id last tried, so when a lookup fails the code after the labeled block
    // knows which view was missing.
    int id;
    // Any break skips the return and falls through to the error path. Only a run in which both
    // lookups succeed returns a binding.
    missingId: {
      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.text_tutorial_guide_title;
      TextView textTutorialGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTutorialGuideTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout, so a different root fails here even when both
      // children were found.
      return new TutorialAdView2Binding((ConstraintLayout) rootView, imgInfo,
          textTutorialGuideTitle);
    }
    // Turns the numeric id into its resource name. For example, a missing img_info gives a message
    // ending in its id/img_info entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
