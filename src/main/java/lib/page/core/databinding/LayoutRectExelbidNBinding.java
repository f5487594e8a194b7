/*
 * Holds typed references to the id-tagged views of layout_rect_exelbid_n, which carries two sets
 * of ad views. One set uses plain widgets. The other set has names prefixed adfit and uses the
 * AdFit native container and media view types. An inflate overload inflates the layout and builds
 * the binding, while bind wraps a tree that was already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated forms, where the layout id
 * is named.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import lib.page.core.R;

/**
 * Pairs such as title and adfitTitle, or button and adfitButton, are distinct views with the same
 * role name, so code that fills one set must choose its fields by prefix.
 */
public abstract class LayoutRectExelbidNBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final AppCompatButton adfitButton;

  /**
   * Typed as the AdFit native ad view, unlike exelbidItemView, which is a plain LinearLayout.
   */
  @NonNull
  public final AdFitNativeAdView adfitContainerView;

  @NonNull
  public final ConstraintLayout adfitContent;

  @NonNull
  public final TextView adfitDesc;

  @NonNull
  public final ImageView adfitIcon;

  @NonNull
  public final FrameLayout adfitLayout;

  /**
   * An AdFitMediaView, while the unprefixed mainImage is a plain ImageView.
   */
  @NonNull
  public final AdFitMediaView adfitMainImage;

  @NonNull
  public final RelativeLayout adfitMiddle;

  @NonNull
  public final LinearLayout adfitRowTwo;

  @NonNull
  public final TextView adfitTitle;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout exelbidItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView title;

  /**
   * Parameters run in sorted field-name order, with uppercase before lowercase, so
   * adNotificationView comes before adfitButton. The subclass must match this order slot for slot.
   */
  public LayoutRectExelbidNBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNotificationView, AppCompatButton adfitButton,
      AdFitNativeAdView adfitContainerView, ConstraintLayout adfitContent, TextView adfitDesc,
      ImageView adfitIcon, FrameLayout adfitLayout, AdFitMediaView adfitMainImage,
      RelativeLayout adfitMiddle, LinearLayout adfitRowTwo, TextView adfitTitle,
      LinearLayout background, AppCompatButton button, ConstraintLayout content, TextView desc,
      LinearLayout exelbidItemView, ImageView imageView, ImageView infoImg, ImageView mainImage,
      RelativeLayout middle, LinearLayout rowTwo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.adfitButton = adfitButton;
    this.adfitContainerView = adfitContainerView;
    this.adfitContent = adfitContent;
    this.adfitDesc = adfitDesc;
    this.adfitIcon = adfitIcon;
    this.adfitLayout = adfitLayout;
    this.adfitMainImage = adfitMainImage;
    this.adfitMiddle = adfitMiddle;
    this.adfitRowTwo = adfitRowTwo;
    this.adfitTitle = adfitTitle;
    this.background = background;
    this.button = button;
    this.content = content;
    this.desc = desc;
    this.exelbidItemView = exelbidItemView;
    this.imageView = imageView;
    this.infoImg = infoImg;
    this.mainImage = mainImage;
    this.middle = middle;
    this.rowTwo = rowTwo;
    this.title = title;
  }

  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is only given layout parameters from root and is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRectExelbidNBinding>inflateInternal(inflater, R.layout.layout_rect_exelbid_n, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRectExelbidNBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRectExelbidNBinding>inflateInternal(inflater, R.layout.layout_rect_exelbid_n, null, false, component);
  }

  public static LayoutRectExelbidNBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRectExelbidNBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_rect_exelbid_n.
    return (LayoutRectExelbidNBinding)bind(component, view, R.layout.layout_rect_exelbid_n);
  }
}
