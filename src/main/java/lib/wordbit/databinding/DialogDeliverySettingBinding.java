/*
 * Declares the data-binding holder for dialog_delivery_setting: a title row, a scroll area, five
 * review-count buttons, a done button, headers and labels, and nine nested
 * ItemReviewSettingBinding objects for repeated setting rows. The class is abstract, and its
 * static inflate and bind methods go through ViewDataBinding and DataBindingUtil, which build a
 * concrete subclass for this layout ID that passes the view references to the constructor. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogDeliverySettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnReviewcount10;

  @NonNull
  public final Button btnReviewcount100;

  @NonNull
  public final Button btnReviewcount20;

  @NonNull
  public final Button btnReviewcount3;

  @NonNull
  public final Button btnReviewcount5;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerDone;

  @NonNull
  public final LinearLayout dynamicContainer;

  @NonNull
  public final TextView headerDaily;

  @NonNull
  public final TextView headerMatchingGame;

  @NonNull
  public final TextView headerReview;

  /**
   * Each item field is a binding for an included row rather than a plain view, so views inside a
   * row are reached through that binding, not directly from this class.
   */
  @NonNull
  public final ItemReviewSettingBinding itemInterval;

  @NonNull
  public final ItemReviewSettingBinding itemMatchingGame;

  @NonNull
  public final ItemReviewSettingBinding itemMonth;

  @NonNull
  public final ItemReviewSettingBinding itemPreviewMatchingGame;

  @NonNull
  public final ItemReviewSettingBinding itemReport;

  @NonNull
  public final ItemReviewSettingBinding itemStudy;

  @NonNull
  public final ItemReviewSettingBinding itemToday;

  @NonNull
  public final ItemReviewSettingBinding itemWeek;

  @NonNull
  public final ItemReviewSettingBinding itemYesterday;

  @NonNull
  public final TextView labelIntervalNoti;

  @NonNull
  public final TextView labelReviewCount;

  @NonNull
  public final TextView labelTip;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  /**
   * The constructor only stores references; _localFieldCount tells ViewDataBinding how many local
   * fields it tracks for change notifications, one per nested binding in the subclass.
   */
  public DialogDeliverySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDone, Button btnReviewcount10, Button btnReviewcount100, Button btnReviewcount20,
      Button btnReviewcount3, Button btnReviewcount5, LinearLayout container,
      LinearLayout containerDone, LinearLayout dynamicContainer, TextView headerDaily,
      TextView headerMatchingGame, TextView headerReview, ItemReviewSettingBinding itemInterval,
      ItemReviewSettingBinding itemMatchingGame, ItemReviewSettingBinding itemMonth,
      ItemReviewSettingBinding itemPreviewMatchingGame, ItemReviewSettingBinding itemReport,
      ItemReviewSettingBinding itemStudy, ItemReviewSettingBinding itemToday,
      ItemReviewSettingBinding itemWeek, ItemReviewSettingBinding itemYesterday,
      TextView labelIntervalNoti, TextView labelReviewCount, TextView labelTip,
      LinearLayout layoutTitle, ScrollView scrollView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnReviewcount10 = btnReviewcount10;
    this.btnReviewcount100 = btnReviewcount100;
    this.btnReviewcount20 = btnReviewcount20;
    this.btnReviewcount3 = btnReviewcount3;
    this.btnReviewcount5 = btnReviewcount5;
    this.container = container;
    this.containerDone = containerDone;
    this.dynamicContainer = dynamicContainer;
    this.headerDaily = headerDaily;
    this.headerMatchingGame = headerMatchingGame;
    this.headerReview = headerReview;
    this.itemInterval = itemInterval;
    this.itemMatchingGame = itemMatchingGame;
    this.itemMonth = itemMonth;
    this.itemPreviewMatchingGame = itemPreviewMatchingGame;
    this.itemReport = itemReport;
    this.itemStudy = itemStudy;
    this.itemToday = itemToday;
    this.itemWeek = itemWeek;
    this.itemYesterday = itemYesterday;
    this.labelIntervalNoti = labelIntervalNoti;
    this.labelReviewCount = labelReviewCount;
    this.labelTip = labelTip;
    this.layoutTitle = layoutTitle;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component kept by DataBindingUtil, which
    // setDefaultComponent can change.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed here is expected to be the root of an inflated dialog_delivery_setting layout,
   * since the lookup is keyed by that layout ID.
   */
  public static DialogDeliverySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns the binding the data-binding mapper
    // creates for it; the explicit type argument gives the result its static type.
    return ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDeliverySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated root detached.
    return ViewDataBinding.<DialogDeliverySettingBinding>inflateInternal(inflater, R.layout.dialog_delivery_setting, null, false, component);
  }

  @Deprecated
  public static DialogDeliverySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind maps an existing view tree instead of inflating, and the cast is needed
    // because it returns the base binding type.
    return (DialogDeliverySettingBinding)bind(component, view, R.layout.dialog_delivery_setting);
  }
}
