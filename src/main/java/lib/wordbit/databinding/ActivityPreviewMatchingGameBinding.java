/*
 * Declares the view fields of the preview matching game layout and the static factories that
 * create a binding for it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_preview_matching_game, using DataBindingUtil's
 * default component when none is given. The data-binding runtime chooses the implementation class
 * registered for that layout id, and that class fills these fields through the constructor. All
 * fields are final, so each one names the same view, or nested binding, for the binding's whole
 * life.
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

public abstract class ActivityPreviewMatchingGameBinding extends ViewDataBinding {
  /**
   * This field holds a nested ContainerBannerBinding for an included layout rather than a plain
   * view. ActivityPreviewMatchingGameBindingImpl passes null here when the include's root view was
   * not found during mapping.
   */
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

  /**
   * Like adView, this is a nested binding for an included layout, and it is null when the
   * include's view is missing from the mapped tree.
   */
  @NonNull
  public final LayoutRestrictBannerBinding fieldRestrictMode;

  /**
   * ActivityPreviewMatchingGameBindingImpl fills this from slot 0 of its mapped views, which is
   * the layout's root view.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  @NonNull
  public final ImageView heart1;

  @NonNull
  public final ImageView heart2;

  @NonNull
  public final ImageView heart3;

  @NonNull
  public final ImageView iconPrayDelivery;

  @NonNull
  public final ImageView imgDelivery;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ConstraintLayout layoutDeem;

  @NonNull
  public final LinearLayout layoutHeart;

  @NonNull
  public final LinearLayout layoutHintDialog;

  @NonNull
  public final LinearLayout layoutHintMother;

  @NonNull
  public final LinearLayout layoutMainProblem;

  @NonNull
  public final LottieAnimationContainer lottieCatch;

  @NonNull
  public final LottieAnimationView lottiePreviewMatch;

  @NonNull
  public final LottieAnimationView lottieWrongStart;

  @NonNull
  public final TextView textCheck;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textItemCount;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtScreenReviewCount;

  @NonNull
  public final TextView txtSwitch;

  /**
   * Subclasses must pass views in exactly this parameter order, which matches the field order. Two
   * views of the same type given in swapped positions would bind silently to the wrong fields,
   * because only the subclass's casts check types. _localFieldCount is the number of observable
   * fields the layout tracks; ActivityPreviewMatchingGameBindingImpl passes 0.
   */
  public ActivityPreviewMatchingGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerBannerBinding adView, ImageButton btnHint,
      ImageButton btnResponseSound, ConstraintLayout btnSetting, LinearLayout btnSwitch,
      CheckBox checkMatchGame, LinearLayout containerBottom, ConstraintLayout containerMiddle,
      LinearLayout containerReviewCount, ConstraintLayout fieldContent,
      LayoutRestrictBannerBinding fieldRestrictMode, ConstraintLayout fieldRoot, ImageView heart1,
      ImageView heart2, ImageView heart3, ImageView iconPrayDelivery, ImageView imgDelivery,
      ImageView imgSwitch, ConstraintLayout layoutDeem, LinearLayout layoutHeart,
      LinearLayout layoutHintDialog, LinearLayout layoutHintMother, LinearLayout layoutMainProblem,
      LottieAnimationContainer lottieCatch, LottieAnimationView lottiePreviewMatch,
      LottieAnimationView lottieWrongStart, TextView textCheck, TextView textDelivery,
      TextView textItemCount, TextView txtDeliveryTime, TextView txtScreenReviewCount,
      TextView txtSwitch) {
    // The superclass stores the component and root and sets up its rebind machinery, sized by
    // _localFieldCount, before any view field is assigned.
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
    this.heart1 = heart1;
    this.heart2 = heart2;
    this.heart3 = heart3;
    this.iconPrayDelivery = iconPrayDelivery;
    this.imgDelivery = imgDelivery;
    this.imgSwitch = imgSwitch;
    this.layoutDeem = layoutDeem;
    this.layoutHeart = layoutHeart;
    this.layoutHintDialog = layoutHintDialog;
    this.layoutHintMother = layoutHintMother;
    this.layoutMainProblem = layoutMainProblem;
    this.lottieCatch = lottieCatch;
    this.lottiePreviewMatch = lottiePreviewMatch;
    this.lottieWrongStart = lottieWrongStart;
    this.textCheck = textCheck;
    this.textDelivery = textDelivery;
    this.textItemCount = textItemCount;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtScreenReviewCount = txtScreenReviewCount;
    this.txtSwitch = txtSwitch;
  }

  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last given to DataBindingUtil.setDefaultComponent and
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned root is added to root only when attachToRoot is true. Otherwise root, if given,
    // only supplies layout parameters during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout with the given component and returns the binding
    // the runtime created for it.
    return ViewDataBinding.<ActivityPreviewMatchingGameBinding>inflateInternal(inflater, R.layout.activity_preview_matching_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewMatchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // parameters, so the caller must add the view to a container itself.
    return ViewDataBinding.<ActivityPreviewMatchingGameBinding>inflateInternal(inflater, R.layout.activity_preview_matching_game, null, false, component);
  }

  public static ActivityPreviewMatchingGameBinding bind(@NonNull View view) {
    // view must be the root of a tree already inflated from activity_preview_matching_game.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewMatchingGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the runtime which binding class to build. The cast holds because the
    // runtime maps this id to a subclass of this type.
    return (ActivityPreviewMatchingGameBinding)bind(component, view, R.layout.activity_preview_matching_game);
  }
}
