/*
 * Resolves the navigator_quiz_result_3_right layout into seven final view fields: the same slider
 * ids used by the navigator bindings, plus a LinearLayout with an icon and a label. Callers get an
 * instance only through inflate or bind, and inflate creates the tree from the layout resource and
 * delegates to bind. bind checks each required view in declaration order. It either returns a
 * fully populated binding or throws for the first view it cannot find, so no half-filled binding
 * is ever returned.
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
public final class NavigatorQuizResult3RightBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as LinearLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout buttonNext3;

  @NonNull
  public final ImageView iconNext3;

  @NonNull
  public final ImageView imgSliderThumb;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textButtonNext3;

  private NavigatorQuizResult3RightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bgSliderThumb, @NonNull LinearLayout buttonNext3,
      @NonNull ImageView iconNext3, @NonNull ImageView imgSliderThumb,
      @NonNull SlideLayout layoutSlider, @NonNull FrameLayout sliderThumb,
      @NonNull TextView textButtonNext3) {
    this.rootView = rootView;
    this.bgSliderThumb = bgSliderThumb;
    this.buttonNext3 = buttonNext3;
    this.iconNext3 = iconNext3;
    this.imgSliderThumb = imgSliderThumb;
    this.layoutSlider = layoutSlider;
    this.sliderThumb = sliderThumb;
    this.textButtonNext3 = textButtonNext3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorQuizResult3RightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, its layout params are applied during inflation, but the root is only
   * attached by the explicit addView. With attachToParent true and parent null, that call throws.
   */
  @NonNull
  public static NavigatorQuizResult3RightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigator_quiz_result_3_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorQuizResult3RightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so at the break it names exactly the view that was
    // null. For instance, a layout lacking only text_button_next3 passes six checks and reports
    // that last id.
    missingId: {
      id = R.id.bg_slider_thumb;
      ImageButton bgSliderThumb = ViewBindings.findChildViewById(rootView, id);
      if (bgSliderThumb == null) {
        break missingId;
      }

      id = R.id.button_next3;
      LinearLayout buttonNext3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext3 == null) {
        break missingId;
      }

      id = R.id.icon_next3;
      ImageView iconNext3 = ViewBindings.findChildViewById(rootView, id);
      if (iconNext3 == null) {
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

      id = R.id.text_button_next3;
      TextView textButtonNext3 = ViewBindings.findChildViewById(rootView, id);
      if (textButtonNext3 == null) {
        break missingId;
      }

      // This return sits inside the labeled block, so the lines after it run only on a break.
      return new NavigatorQuizResult3RightBinding((LinearLayout) rootView, bgSliderThumb,
          buttonNext3, iconNext3, imgSliderThumb, layoutSlider, sliderThumb, textButtonNext3);
    }
    // A NullPointerException is thrown rather than returning null, which keeps the non-null
    // contract of bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
