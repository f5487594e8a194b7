/*
 * Declares the data-binding holder for the activity_matching_game layout: final typed references
 * to its views, two of them nested bindings for included layouts and two Lottie animation views.
 * The class has no lookup logic of its own. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and the bind overloads delegate to ViewDataBinding.bind with
 * the layout ID. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which do the actual
 * work. Because the class is abstract, every object these methods return is an instance of a
 * subclass.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;
import lib.wordbit.utils.LottieAnimationContainer;

public abstract class ActivityMatchingGameBinding extends ViewDataBinding {
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final ImageButton btnHint;

  @NonNull
  public final ImageButton btnResponseSound;

  @NonNull
  public final ConstraintLayout btnSetting;

  @NonNull
  public final LinearLayout btnSwitch;

  @NonNull
  public final CheckBox checkMatchGame;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final LinearLayout containerReviewCount;

  @NonNull
  public final ConstraintLayout fieldContent;

  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ConstraintLayout layoutDeem;

  @NonNull
  public final LinearLayout layoutHintDialog;

  @NonNull
  public final LinearLayout layoutHintMother;

  @NonNull
  public final LinearLayout layoutMainProblem;

  @NonNull
  public final LottieAnimationContainer lottieCatch;

  @NonNull
  public final LottieAnimationView lottieWrongStart;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtScreenReviewCount;

  @NonNull
  public final TextView txtSwitch;

  /**
   * Stores each view exactly as given; this class performs no null checks.
   */
  public ActivityMatchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adView, ImageButton btnHint, ImageButton btnResponseSound,
      ConstraintLayout btnSetting, LinearLayout btnSwitch, CheckBox checkMatchGame,
      LinearLayout containerBottom, ConstraintLayout containerMiddle,
      LinearLayout containerReviewCount, ConstraintLayout fieldContent,
      LayoutRestrictBannerBinding fieldRestrictMode, ConstraintLayout fieldRoot,
      ImageView iconPrayDelivery, ImageView imgDelivery, ImageView imgSwitch,
      ConstraintLayout layoutDeem, LinearLayout layoutHintDialog, LinearLayout layoutHintMother,
      LinearLayout layoutMainProblem, LottieAnimationContainer lottieCatch,
      LottieAnimationView lottieWrongStart, TextView textCheck, TextView textDelivery,
      TextView txtDeliveryTime, TextView txtScreenReviewCount, TextView txtSwitch) {
    // The base class keeps the binding component, the root view and the count of local observable
    // fields, which it uses to track variable changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnHint = btnHint;
    this.btnResponseSound = btnResponseSound;
    this.btnSetting = btnSetting;
    this.btnSwitch = btnSwitch;
    this.checkMatchGame = checkMatchGame;
    this.containerBottom = containerBottom;
    this.containerMiddle = containerMiddle;
    this.containerReviewCount = containerReviewCount;
    this.fieldContent = fieldContent;
    this.fieldRestrictMode = fieldRestrictMode;
    this.fieldRoot = fieldRoot;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgDelivery = imgDelivery;
    this.imgSwitch = imgSwitch;
    this.layoutDeem = layoutDeem;
    this.layoutHintDialog = layoutHintDialog;
    this.layoutHintMother = layoutHintMother;
    this.layoutMainProblem = layoutMainProblem;
    this.lottieCatch = lottieCatch;
    this.lottieWrongStart = lottieWrongStart;
    this.textCheck = textCheck;
    this.textDelivery = textDelivery;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.txtSwitch = txtSwitch;
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ActivityMatchingGameBinding>inflateInternal(inflater, R.layout.activity_matching_game, null, false, component);
  }

  @NonNull
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the parent and the attach flag straight through. The base method handles both and
    // returns the binding for the layout's root rather than the parent.
    return ViewDataBinding.<ActivityMatchingGameBinding>inflateInternal(inflater, R.layout.activity_matching_game, parent, attachToParent, component);
  }

  public static ActivityMatchingGameBinding bind(@NonNull View view) {
    // The default component is used here, just as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout ID and returns a general ViewDataBinding, so the cast
    // narrows it to this type.
    return (ActivityMatchingGameBinding)bind(component, view, R.layout.activity_matching_game);
  }
}
