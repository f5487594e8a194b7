/*
 * Holds typed references to the views of the review screen layout and offers static ways to create
 * that holder. The constructor of a concrete subclass fills each field once, after locating the
 * views, and callers then read the fields directly instead of searching by id. The bind overloads
 * wrap a view that is already inflated. The inflate overloads build the hierarchy from
 * R.layout.activity_review and bind it in one step. Overloads without a component argument pass
 * DataBindingUtil's default component, so a specific component reaches ViewDataBinding only
 * through the deprecated overloads.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.page.core.ui.slidetounlock.SlideLayout;
import lib.wordbit.R;
import lib.wordbit.utils.LottieAnimationContainer;

/**
 * Abstract so that view lookup and change tracking can live in ActivityReviewBindingImpl, while
 * this type fixes only the public shape that callers use.
 */
public abstract class ActivityReviewBinding extends ViewDataBinding {
  /**
   * Not a raw view but a ContainerBannerBinding wrapped around the ad_view view, so the banner's
   * own children are reached through it; ActivityReviewBindingImpl builds it only when that view
   * exists and passes null otherwise.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageButton bgSliderThumb;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final LinearLayout btnMoreInterval;

  @NonNull
  public final LinearLayout btnOthers;

  @NonNull
  public final ImageButton btnResponseSound;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerComplete;

  @NonNull
  public final LinearLayout containerContinue;

  @NonNull
  public final View containerDim;

  @NonNull
  public final ConstraintLayout containerEmpty;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerNext;

  @NonNull
  public final ConstraintLayout containerProgress;

  @NonNull
  public final LinearLayout containerReviewCount;

  @NonNull
  public final FrameLayout containerSlider;

  @NonNull
  public final TextView emptyFavorite;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyUncertain;

  @NonNull
  public final TextView emptyUnknown;

  @NonNull
  public final TextView emptyWrong;

  /**
   * Parent of the included bubble layout held in layoutBubbleToday; ActivityReviewBindingImpl
   * places it in slot 1 by position, not by view id.
   */
  @NonNull
  public final ConstraintLayout fieldContent;

  /**
   * Built the same way as adView: the field_restrict_mode view is wrapped in a
   * LayoutRestrictBannerBinding, which gives access to that banner's child views.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  /**
   * Taken from slot 0 of the bindings array, which holds the outermost view of the layout.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final View hideView;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgBtnDone;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgMoreInterval;

  @NonNull
  public final ImageView imgOthers;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView labelCongrats;

  /**
   * Binding of the included bubble_today_count layout; unlike the plain views it keeps its own
   * pending state, and ActivityReviewBindingImpl forwards invalidation, lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final BubbleTodayCountBinding layoutBubbleToday;

  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final SlideLayout layoutSlider;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ProgressBar loopProgressbar;

  @NonNull
  public final LottieAnimationContainer lottieCatch;

  @NonNull
  public final LottieAnimationView lottieCongrat01;

  @NonNull
  public final LottieAnimationView lottieCongrat02;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout sliderThumb;

  @NonNull
  public final TextView textComplete;

  @NonNull
  public final TextView textSliderThumb;

  @NonNull
  public final TextView titleDelivery;

  @NonNull
  public final TextView txtBtnDone;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtMoreInterval;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtReviewCount;

  @NonNull
  public final TextView txtScreenReviewCount;

  @NonNull
  public final TextView txtSessionCount;

  @NonNull
  public final TextView txtSwitch;

  @NonNull
  public final TextView txtType;

  /**
   * Stores each argument as passed, in parameter order, and checks none of them, so the subclass
   * must pass views that match the layout. _localFieldCount tells ViewDataBinding how many
   * observable slots to track; ActivityReviewBindingImpl passes 1, for the bubble binding.
   */
  public ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, ImageButton bgSliderThumb, LinearLayout btnDone,
      TextView btnHint, LinearLayout btnMoreInterval, LinearLayout btnOthers,
      ImageButton btnResponseSound, ImageView btnSetting, LinearLayout btnSwitch,
      ConstraintLayout containerBottom, ConstraintLayout containerComplete,
      LinearLayout containerContinue, View containerDim, ConstraintLayout containerEmpty,
      ConstraintLayout containerMiddle, ConstraintLayout containerNext,
      ConstraintLayout containerProgress, LinearLayout containerReviewCount,
      FrameLayout containerSlider, TextView emptyFavorite, TextView emptyTitle,
      TextView emptyUncertain, TextView emptyUnknown, TextView emptyWrong,
      ConstraintLayout fieldContent, LayoutRestrictBannerBinding fieldRestrictMode,
      ConstraintLayout fieldRoot, View hideView, ImageView iconPrayDelivery, ImageView imgBtnDone,
      ImageView imgDelivery, ImageView imgMoreInterval, ImageView imgOthers, ImageView imgSwitch,
      TextView labelCongrats, BubbleTodayCountBinding layoutBubbleToday,
      ConstraintLayout layoutSetting, SlideLayout layoutSlider,
      ContentLoadingProgressBar loadingProgressBar, ProgressBar loopProgressbar,
      LottieAnimationContainer lottieCatch, LottieAnimationView lottieCongrat01,
      LottieAnimationView lottieCongrat02, LinearLayout messageLayout, RecyclerView recyclerView,
      FrameLayout sliderThumb, TextView textComplete, TextView textSliderThumb,
      TextView titleDelivery, TextView txtBtnDone, TextView txtDate, TextView txtDeliveryTime,
      TextView txtMoreInterval, TextView txtOthers, TextView txtReviewCount,
      TextView txtScreenReviewCount, TextView txtSessionCount, TextView txtSwitch,
      TextView txtType) {
    // The base class has to receive the root and the field count first, because its change
    // tracking is set up from that count before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bgSliderThumb = bgSliderThumb;
    this.btnDone = btnDone;
    this.btnHint = btnHint;
    this.btnMoreInterval = btnMoreInterval;
    this.btnOthers = btnOthers;
    this.btnResponseSound = btnResponseSound;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.containerBottom = containerBottom;
    this.containerComplete = containerComplete;
    this.containerContinue = containerContinue;
    this.containerDim = containerDim;
    this.containerEmpty = containerEmpty;
    this.containerMiddle = containerMiddle;
    this.containerNext = containerNext;
    this.containerProgress = containerProgress;
    this.containerReviewCount = containerReviewCount;
    this.containerSlider = containerSlider;
    this.emptyFavorite = emptyFavorite;
    this.emptyTitle = emptyTitle;
    this.emptyUncertain = emptyUncertain;
    this.emptyUnknown = emptyUnknown;
    this.emptyWrong = emptyWrong;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.hideView = hideView;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgBtnDone = imgBtnDone;
    this.imgDelivery = imgDelivery;
    this.imgMoreInterval = imgMoreInterval;
    this.imgOthers = imgOthers;
    this.imgSwitch = imgSwitch;
    this.labelCongrats = labelCongrats;
    this.layoutBubbleToday = layoutBubbleToday;
    this.layoutSetting = layoutSetting;
    this.layoutSlider = layoutSlider;
    this.loadingProgressBar = loadingProgressBar;
    this.loopProgressbar = loopProgressbar;
    this.lottieCatch = lottieCatch;
    this.lottieCongrat01 = lottieCongrat01;
    this.lottieCongrat02 = lottieCongrat02;
    this.messageLayout = messageLayout;
    this.recyclerView = recyclerView;
    this.sliderThumb = sliderThumb;
    this.textComplete = textComplete;
    this.textSliderThumb = textSliderThumb;
    this.titleDelivery = titleDelivery;
    this.txtBtnDone = txtBtnDone;
    this.txtDate = txtDate;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtMoreInterval = txtMoreInterval;
    this.txtOthers = txtOthers;
    this.txtReviewCount = txtReviewCount;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.txtSessionCount = txtSessionCount;
    this.txtSwitch = txtSwitch;
    this.txtType = txtType;
  }

  /**
   * The layout id passed further down selects which binding is created for the view, so the view
   * should be the root of an inflated activity_review layout.
   */
  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; when it is false, root only
   * supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because bind is given R.layout.activity_review, so the returned binding is the
   * one made for this layout.
   */
  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and then binds the resulting root in a single call,
    // returning the same kind of binding as bind.
    return (ActivityReviewBinding)inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view comes back detached and without parent layout parameters,
   * and the caller attaches it.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false is what makes the parentless inflate
    // overloads produce a detached view.
    return (ActivityReviewBinding)inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }
}
