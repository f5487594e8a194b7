/*
 * Declares the data-binding holder for the congratulation toast layout, exposing its single
 * TextView and a bindable count value. The static inflate and bind methods all resolve to
 * ViewDataBinding helpers keyed by the toast layout resource, with the shorter overloads supplying
 * DataBindingUtil's default component. Writing the count goes through the abstract setter, whose
 * concrete subclass decides how the view is refreshed.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class LayoutToastCongratulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView customToastContainer;

  /**
   * Nullable boxed value; getCount returns whatever was last stored, including null.
   */
  @Bindable
  protected Integer mCount;

  public LayoutToastCongratulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView customToastContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToastContainer = customToastContainer;
  }

  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutToastCongratulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutToastCongratulationBinding>inflateInternal(inflater, R.layout.layout_toast_congratulation, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutToastCongratulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToastCongratulationBinding>inflateInternal(inflater, R.layout.layout_toast_congratulation, null, false, component);
  }

  @Deprecated
  public static LayoutToastCongratulationBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the given layout id; the cast assumes the
    // view was inflated from the toast layout.
    return (LayoutToastCongratulationBinding)bind(component, view, R.layout.layout_toast_congratulation);
  }
}
