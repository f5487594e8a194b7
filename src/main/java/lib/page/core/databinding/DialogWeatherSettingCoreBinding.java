/*
 * Gives typed access to the weather setting dialog layout, which exposes no view fields, through
 * static inflate and bind factories. The short forms pass the default component on to the
 * deprecated forms, which call the base helpers with R.layout.dialog_weather_setting_core.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class DialogWeatherSettingCoreBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are forwarded, and a subclass supplies all
   * three.
   */
  public DialogWeatherSettingCoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false a non-null
    // root only lends its layout params.
    return ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherSettingCoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherSettingCoreBinding>inflateInternal(inflater, R.layout.dialog_weather_setting_core, null, false, component);
  }

  public static DialogWeatherSettingCoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherSettingCoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the helper builds for the view, and the cast then
    // narrows it to this type.
    return (DialogWeatherSettingCoreBinding)bind(component, view, R.layout.dialog_weather_setting_core);
  }
}
