/*
 * Holds typed references to the views of the activity_delivery_others layout, plus nested bindings
 * for its included layouts, so callers reach views without findViewById. The static inflate and
 * bind methods hand the layout resource id to the data binding library, which creates the binding
 * instance and passes each view into the constructor below. The three-argument inflate and the
 * one-argument bind fill in the library's default binding component, and every inflate overload
 * funnels into the deprecated overloads that take an explicit component. All fields are final and
 * set once in the constructor, so a binding only ever refers to the view tree it was created for.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;
import lib.wordbit.R;

/**
 * Abstract: the instance actually used is a subclass such as ActivityDeliveryOthersBindingImpl,
 * which supplies the rebinding methods, while this class only stores view references and offers
 * the factory methods.
 */
public abstract class ActivityDeliveryOthersBinding extends ViewDataBinding {
  /**
   * Binding object for an included banner layout rather than a raw view; reach its inner views
   * through this object.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageView bgDelivery;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final FrameLayout btnTalkType;

  @NonNull
  public final FragmentContainerView containerFragment;

  @NonNull
  public final FrameLayout containerSlider;

  @NonNull
  public final LinearLayout containerUnit;

  @NonNull
  public final LinearLayout containerUnit2;

  @NonNull
  public final ConstraintLayout fieldContent;

  /**
   * Also a nested binding for an included layout, not a View itself.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  /**
   * The root view of the inflated layout; the subclass fills it from slot 0 of its mapped view
   * array.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ImageView iconDifficultyEasy;

  @NonNull
  public final ImageView iconDifficultyHard;

  @NonNull
  public final ImageView iconDifficultyNormal;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgBtnDone;

  @NonNull
  public final ImageView imgBtnNext;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageButton imgTalkType;

  /**
   * Nested binding of the included bubble_today_count layout; unlike the two nested bindings
   * above, the subclass observes it and runs its bindings together with this one.
   */
  @NonNull
  public final BubbleTodayCountBinding layoutBubbleToday;

  @NonNull
  public final RelativeLayout layoutButtonDifficulty;

  @NonNull
  public final ConstraintLayout layoutCategoryTitle;

  @NonNull
  public final ConstraintLayout layoutLottieTalk;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final View lineDelivery;

  @NonNull
  public final ImageView lottieBg;

  @NonNull
  public final LottieAnimationView lottieScroll;

  @NonNull
  public final LottieAnimationView lottieTalk;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textSliderThumb;

  @NonNull
  public final TextView txtBtnDone;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtUnitCount;

  @NonNull
  public final TextView txtUnitIndex;

  @NonNull
  public final TextView txtUnitTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks (the
   * subclass passes 1); the remaining parameters are stored as they are, in the same order as the
   * fields.
   */
  public ActivityDeliveryOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, ImageView bgDelivery, ImageButton bgSliderThumb,
      LinearLayout btnDone, ImageButton btnNext, ImageButton btnPrev, ConstraintLayout btnSetting,
      FrameLayout btnTalkType, FragmentContainerView containerFragment,
      FrameLayout containerSlider, LinearLayout containerUnit, LinearLayout containerUnit2,
      ConstraintLayout fieldContent, LayoutRestrictBannerBinding fieldRestrictMode,
      ConstraintLayout fieldRoot, ImageView iconDifficultyEasy, ImageView iconDifficultyHard,
      ImageView iconDifficultyNormal, ImageView iconPrayDelivery, ImageView imgBtnDone,
      ImageView imgBtnNext, ImageView imgDelivery, ImageButton imgTalkType,
      BubbleTodayCountBinding layoutBubbleToday, RelativeLayout layoutButtonDifficulty,
      ConstraintLayout layoutCategoryTitle, ConstraintLayout layoutLottieTalk,
      SlideLayout layoutSlider, View lineDelivery, ImageView lottieBg, LottieAnimationView lottieScroll,
      LottieAnimationView lottieTalk, LottieAnimationView lottieView, LinearLayout messageLayout,
      FrameLayout sliderThumb, TextView textSliderThumb, TextView txtBtnDone,
      TextView txtCategoryTitle, TextView txtDeliveryTime, TextView txtUnitCount,
      TextView txtUnitIndex, TextView txtUnitTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgDelivery = bgDelivery;
    this.bgSliderThumb = bgSliderThumb;
    this.btnDone = btnDone;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.btnSetting = btnSetting;
    this.btnTalkType = btnTalkType;
    this.containerFragment = containerFragment;
    this.containerSlider = containerSlider;
    this.containerUnit = containerUnit;
    this.containerUnit2 = containerUnit2;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.iconDifficultyEasy = iconDifficultyEasy;
    this.iconDifficultyHard = iconDifficultyHard;
    this.iconDifficultyNormal = iconDifficultyNormal;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgBtnDone = imgBtnDone;
    this.imgBtnNext = imgBtnNext;
    this.imgDelivery = imgDelivery;
    this.imgTalkType = imgTalkType;
    this.layoutBubbleToday = layoutBubbleToday;
    this.layoutButtonDifficulty = layoutButtonDifficulty;
    this.layoutCategoryTitle = layoutCategoryTitle;
    this.layoutLottieTalk = layoutLottieTalk;
    this.layoutSlider = layoutSlider;
    this.lineDelivery = lineDelivery;
    this.lottieBg = lottieBg;
    this.lottieScroll = lottieScroll;
    this.lottieTalk = lottieTalk;
    this.lottieView = lottieView;
    this.messageLayout = messageLayout;
    this.sliderThumb = sliderThumb;
    this.textSliderThumb = textSliderThumb;
    this.txtBtnDone = txtBtnDone;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtUnitCount = txtUnitCount;
    this.txtUnitIndex = txtUnitIndex;
    this.txtUnitTitle = txtUnitTitle;
  }

  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent, which is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back unattached, and the root element's layout_ attributes are
    // not turned into layout params because there is no parent to create them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below; inflateInternal inflates this layout
    // id and returns the binding the library maps to it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_others, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_delivery_others, null, false, component);
  }

  public static ActivityDeliveryOthersBinding bind(@NonNull View view) {
    // For a view already inflated from activity_delivery_others; uses the default component just
    // as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view must be the root of an activity_delivery_others layout, because the base
    // bind looks up the binding by this layout id and the cast relies on that match.
    return (ActivityDeliveryOthersBinding)bind(component, view, R.layout.activity_delivery_others);
  }
}
