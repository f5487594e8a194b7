/*
 * Gives typed, final references to the seven required views of the navigator_main layout,
 * including the SlideLayout and its thumb parts, so callers avoid repeated id lookups. Both
 * inflate overloads end in bind. bind finds each view beneath the root in a fixed order and passes
 * them to the private constructor, or throws naming the first one it could not find. A binding is
 * tied to the one view tree it was built from and holds no other state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
public final class NavigatorMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrev;

  @NonNull
  public final FrameLayout containerSlider;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textSliderThumb;

  /**
   * Reached only from bind after every lookup has returned a view, so none of these fields is ever
   * null.
   */
  private NavigatorMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bgSliderThumb, @NonNull ImageButton buttonNext,
      @NonNull ImageButton buttonPrev, @NonNull FrameLayout containerSlider,
      @NonNull SlideLayout layoutSlider, @NonNull FrameLayout sliderThumb,
      @NonNull TextView textSliderThumb) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonNext = buttonNext;
    this.buttonPrev = buttonPrev;
    this.containerSlider = containerSlider;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
    this.textSliderThumb = textSliderThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets the root take layout params suited to that parent, while
   * attaching is left to the addView below. Asking to attach with a null parent ends in a
   * NullPointerException at addView, so attachToParent true needs a real parent.
   */
  @NonNull
  public static NavigatorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigator_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and the first null ends the block with id still holding that
    // view's id. If button_prev and slider_thumb were both absent, only button_prev would be
    // named.
    missingId: {
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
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

      id = R.id.container_slider;
      FrameLayout containerSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerSlider == null) {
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

      id = R.id.text_slider_thumb;
      TextView textSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (textSliderThumb == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; another root type throws ClassCastException here
      // even when every child was found.
      return new NavigatorMainBinding((LinearLayout) rootView, bgSliderThumb, buttonNext,
          buttonPrev, containerSlider, layoutSlider, sliderThumb, textSliderThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
