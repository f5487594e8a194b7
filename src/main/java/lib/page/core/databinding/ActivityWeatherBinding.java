/*
 * Binds the activity_weather layout through data binding and exposes 29 views. Two of them, adView
 * and fieldRestrictMode, are nested binding objects for included layouts rather than plain views.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, using
 * DataBindingUtil's default component when none is given. The bind overloads wrap a view that is
 * already inflated, and a concrete subclass passes every view through the single constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  /**
   * A nested binding: the included layout's views are reached through its own fields rather than
   * through this class.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final TextView areaName;

  /**
   * Typed as a plain View, so only the base View methods are available without a cast.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout btnPermissionCheck;

  @NonNull
  public final ConstraintLayout btnPrayCheck;

  @NonNull
  public final AppCompatButton btnPraySkip;

  @NonNull
  public final ConstraintLayout btnWeatherDelivery;

  @NonNull
  public final LinearLayout btnWeatherRefresh;

  /**
   * Gives a fragment a place in this layout; the fragment must be added to it separately.
   */
  @NonNull
  public final FragmentContainerView containerWeather;

  @NonNull
  public final ImageView dropIcon;

  @NonNull
  public final LinearLayout fieldContent;

  /**
   * A second nested binding for an included layout, used in the same way as adView.
   */
  @NonNull
  public final LayoutRestrictBitbibleBannerBinding fieldRestrictMode;

  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ImageView iconWeatherDelivery;

  @NonNull
  public final ImageView imageWeatherDelivery;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgPermissionCheck;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView locationGuide1;

  @NonNull
  public final ImageView locationGuidePointer;

  @NonNull
  public final ImageView locationIcon;

  /**
   * A Lottie view, so it is started, stopped and configured through its animation methods rather
   * than the usual image setters.
   */
  @NonNull
  public final LottieAnimationView refreshAnimation;

  @NonNull
  public final RelativeLayout refreshGuideLayout;

  @NonNull
  public final TextView settingGuide1;

  @NonNull
  public final ImageView settingGuidePointer;

  @NonNull
  public final TextView textWeatherDelivery;

  @NonNull
  public final TextView titleWeather;

  @NonNull
  public final TextView txtBtnCheck;

  @NonNull
  public final TextView txtPermissionCheck;

  /**
   * The parameters follow the alphabetical order of the fields, and a subclass must pass them in
   * exactly that order. Many parameters share a type, such as TextView or ImageView, so swapped
   * arguments would still compile but point fields at the wrong views.
   */
  public ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, TextView areaName, View bottomGradient,
      ConstraintLayout btnPermissionCheck, ConstraintLayout btnPrayCheck,
      AppCompatButton btnPraySkip, ConstraintLayout btnWeatherDelivery,
      LinearLayout btnWeatherRefresh, FragmentContainerView containerWeather, ImageView dropIcon,
      LinearLayout fieldContent, LayoutRestrictBitbibleBannerBinding fieldRestrictMode,
      ConstraintLayout fieldRoot, ImageView iconWeatherDelivery, ImageView imageWeatherDelivery,
      ImageView imgBtnCheck, ImageView imgPermissionCheck, LinearLayout layoutBottom,
      TextView locationGuide1, ImageView locationGuidePointer, ImageView locationIcon,
      LottieAnimationView refreshAnimation, RelativeLayout refreshGuideLayout,
      TextView settingGuide1, ImageView settingGuidePointer, TextView textWeatherDelivery,
      TextView titleWeather, TextView txtBtnCheck, TextView txtPermissionCheck) {
    // The base class is set up first, and the view fields are assigned only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.areaName = areaName;
    this.bottomGradient = bottomGradient;
    this.btnPermissionCheck = btnPermissionCheck;
    this.btnPrayCheck = btnPrayCheck;
    this.btnPraySkip = btnPraySkip;
    this.btnWeatherDelivery = btnWeatherDelivery;
    this.btnWeatherRefresh = btnWeatherRefresh;
    this.containerWeather = containerWeather;
    this.dropIcon = dropIcon;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.iconWeatherDelivery = iconWeatherDelivery;
    this.imageWeatherDelivery = imageWeatherDelivery;
    this.imgBtnCheck = imgBtnCheck;
    this.imgPermissionCheck = imgPermissionCheck;
    this.layoutBottom = layoutBottom;
    this.locationGuide1 = locationGuide1;
    this.locationGuidePointer = locationGuidePointer;
    this.locationIcon = locationIcon;
    this.refreshAnimation = refreshAnimation;
    this.refreshGuideLayout = refreshGuideLayout;
    this.settingGuide1 = settingGuide1;
    this.settingGuidePointer = settingGuidePointer;
    this.textWeatherDelivery = textWeatherDelivery;
    this.titleWeather = titleWeather;
    this.txtBtnCheck = txtBtnCheck;
    this.txtPermissionCheck = txtPermissionCheck;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the root is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag are passed straight to inflateInternal with this layout's id.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that is returned for this layout id.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
