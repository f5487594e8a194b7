/*
 * Declares typed handles for the views of the review-notification settings layout, plus the static
 * entry points that produce a binding for that layout. Each bind or inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the matching
 * @Deprecated overload. That overload hands the fixed layout id
 * R.layout.activity_review_notify_setting to ViewDataBinding and casts the result to this type.
 * The constructor only stores the views it receives; finding them and wiring the eight nested row
 * bindings is left to the concrete subclass. Callers then read the public final fields directly.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class ActivityReviewNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDone;

  @NonNull
  public final ConstraintLayout fieldNotiBottom;

  @NonNull
  public final LinearLayout fieldNotiContent;

  @NonNull
  public final ConstraintLayout fieldNotiImages;

  @NonNull
  public final TextView headerNoti01;

  @NonNull
  public final TextView headerNoti02;

  @NonNull
  public final ImageView imgNotiFive;

  @NonNull
  public final ImageView imgNotiFour;

  @NonNull
  public final ImageView imgNotiOne;

  @NonNull
  public final ImageView imgNotiSix;

  @NonNull
  public final ImageView imgNotiThree;

  @NonNull
  public final ImageView imgNotiTwo;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView imgWord;

  /**
   * Each item* field is the binding of an included row layout rather than a plain view, so a row's
   * inner views are reached through that nested binding, not through this class.
   */
  @NonNull
  public final ItemReviewSettingBinding itemInterval;

  @NonNull
  public final ItemReviewSettingBinding itemMatchingGame;

  @NonNull
  public final ItemReviewSettingBinding itemMonth;

  @NonNull
  public final ItemReviewSettingBinding itemStudy;

  @NonNull
  public final ItemReviewSettingBinding itemToday;

  @NonNull
  public final ItemReviewSettingBinding itemUnknownCertain;

  @NonNull
  public final ItemReviewSettingBinding itemWeek;

  @NonNull
  public final ItemReviewSettingBinding itemYesterday;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track; the subclass
   * passes 8, one per nested row binding. The arguments are stored in the order given, with no
   * checks.
   */
  public ActivityReviewNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, LinearLayout container, LinearLayout containerDone,
      ConstraintLayout fieldNotiBottom, LinearLayout fieldNotiContent,
      ConstraintLayout fieldNotiImages, TextView headerNoti01, TextView headerNoti02,
      ImageView imgNotiFive, ImageView imgNotiFour, ImageView imgNotiOne, ImageView imgNotiSix,
      ImageView imgNotiThree, ImageView imgNotiTwo, ImageView imgType, ImageView imgWord,
      ItemReviewSettingBinding itemInterval, ItemReviewSettingBinding itemMatchingGame,
      ItemReviewSettingBinding itemMonth, ItemReviewSettingBinding itemStudy,
      ItemReviewSettingBinding itemToday, ItemReviewSettingBinding itemUnknownCertain,
      ItemReviewSettingBinding itemWeek, ItemReviewSettingBinding itemYesterday,
      LinearLayout layoutTitle, ScrollView scrollView, TextView textMainContent, TextView textMean,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.container = container;
    this.containerDone = containerDone;
    this.fieldNotiBottom = fieldNotiBottom;
    this.fieldNotiContent = fieldNotiContent;
    this.fieldNotiImages = fieldNotiImages;
    this.headerNoti01 = headerNoti01;
    this.headerNoti02 = headerNoti02;
    this.imgNotiFive = imgNotiFive;
    this.imgNotiFour = imgNotiFour;
    this.imgNotiOne = imgNotiOne;
    this.imgNotiSix = imgNotiSix;
    this.imgNotiThree = imgNotiThree;
    this.imgNotiTwo = imgNotiTwo;
    this.imgType = imgType;
    this.imgWord = imgWord;
    this.itemInterval = itemInterval;
    this.itemMatchingGame = itemMatchingGame;
    this.itemMonth = itemMonth;
    this.itemStudy = itemStudy;
    this.itemToday = itemToday;
    this.itemUnknownCertain = itemUnknownCertain;
    this.itemWeek = itemWeek;
    this.itemYesterday = itemYesterday;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
    this.textTitle = textTitle;
  }

  /**
   * Binds an already inflated view tree of this layout using the default component.
   */
  public static ActivityReviewNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree and may be null; when attachToRoot is
   * true the tree is also added to root.
   */
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewNotifySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an
    // ActivityReviewNotifySettingBinding; any other type would throw ClassCastException here.
    return (ActivityReviewNotifySettingBinding)bind(component, view, R.layout.activity_review_notify_setting);
  }

  @Deprecated
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityReviewNotifySettingBinding)inflateInternal(inflater, R.layout.activity_review_notify_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which the overload below turns into a null root and attachToRoot
   * false.
   */
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater does not apply the root element's layout_* attributes, so
    // the tree has no parent-derived layout parameters until a caller adds it to a container.
    return (ActivityReviewNotifySettingBinding)inflateInternal(inflater, R.layout.activity_review_notify_setting, null, false, component);
  }
}
