/*
 * Binds the navigator_quiz layout to six final view fields: a slider built from a SlideLayout with
 * its thumb, icon and background, plus a submit LinearLayout and a TextView. inflate builds the
 * view tree and hands it to bind. bind resolves each id among the root's descendants and
 * constructs the binding only if all of them are present. A missing view stops binding with a
 * NullPointerException that names its resource.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.ui.slidetounlock.SlideLayout;
import lib.wordbit.R;

/**
 * View Binding 클래스
 */
public final class NavigatorQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout buttonSubmit;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textButtonSubmit;

  private NavigatorQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bgSliderThumb, @NonNull LinearLayout buttonSubmit,
      @NonNull ImageView imgSliderThumb, @NonNull SlideLayout layoutSlider,
      @NonNull FrameLayout sliderThumb, @NonNull TextView textButtonSubmit) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonSubmit = buttonSubmit;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
    this.textButtonSubmit = textButtonSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches the root. When attachToParent is true the root is added to
   * parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static NavigatorQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigator_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorQuizBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
    // Checks follow field order, so with, say, img_slider_thumb and text_button_submit both
    // absent, the break happens at img_slider_thumb and that name is the one reported.
    missingId: {
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.button_submit;
      LinearLayout buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.img_slider_thumb;
      ImageView imgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderThumb == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      SlideLayout layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.slider_thumb;
      FrameLayout sliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (sliderThumb == null) {
        break missingId;
      }

      id = R.id.text_button_submit;
      TextView textButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textButtonSubmit == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose top view is any other type fails
      // here with ClassCastException.
      return new NavigatorQuizBinding((LinearLayout) rootView, bgSliderThumb, buttonSubmit,
          imgSliderThumb, layoutSlider, sliderThumb, textButtonSubmit);
    }
    // getResourceName gives the package, type and entry name of the id, which makes the message
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
