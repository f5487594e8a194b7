/*
 * Holds the five views of the bubble_today_count layout as public final fields for callers to
 * read. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.bubble_today_count. The concrete subclass, such as BubbleTodayCountBindingImpl, locates
 * the views and supplies them through the constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class BubbleTodayCountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerBubbleToday;

  @NonNull
  public final ConstraintLayout fieldMyMemo;

  @NonNull
  public final ConstraintLayout onlyBubbleLayout;

  @NonNull
  public final TextView textBubbleTodayCount;

  @NonNull
  public final TextView textBubbleUntillCount;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount goes straight to
   * ViewDataBinding to size its table of observed fields.
   */
  public BubbleTodayCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout containerBubbleToday, ConstraintLayout fieldMyMemo, ConstraintLayout onlyBubbleLayout, TextView textBubbleTodayCount, TextView textBubbleUntillCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBubbleToday = containerBubbleToday;
    this.fieldMyMemo = fieldMyMemo;
    this.onlyBubbleLayout = onlyBubbleLayout;
    this.textBubbleTodayCount = textBubbleTodayCount;
    this.textBubbleUntillCount = textBubbleUntillCount;
  }

  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent(), so the
    // app-wide default component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build. The root and attachToRoot
    // arguments work as they do for LayoutInflater.inflate.
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, root, attachToRoot, component);
  }

  @NonNull
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BubbleTodayCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached, without layout params from a
    // parent.
    return ViewDataBinding.<BubbleTodayCountBinding>inflateInternal(inflater, R.layout.bubble_today_count, null, false, component);
  }

  public static BubbleTodayCountBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from bubble_today_count instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubbleTodayCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for
    // R.layout.bubble_today_count.
    return (BubbleTodayCountBinding)bind(component, view, R.layout.bubble_today_count);
  }
}
