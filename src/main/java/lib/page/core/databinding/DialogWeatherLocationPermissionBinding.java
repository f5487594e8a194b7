/*
 * Declares the data-binding type for dialog_weather_location_permission, with public final fields
 * for its done button and its settings LinearLayout. The class is abstract: inflate and bind
 * return an instance created through ViewDataBinding for this layout ID. The overloads without a
 * component argument take it from DataBindingUtil.getDefaultComponent() and then delegate.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class DialogWeatherLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the two child views; subclasses supply these arguments.
   */
  public DialogWeatherLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonDone, LinearLayout layoutSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.layoutSetting = layoutSetting;
  }

  @NonNull
  public static DialogWeatherLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeatherLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWeatherLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding the data binding
    // library creates for it. root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<DialogWeatherLocationPermissionBinding>inflateInternal(inflater, lib.page.core.R.layout.dialog_weather_location_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWeatherLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherLocationPermissionBinding>inflateInternal(inflater, lib.page.core.R.layout.dialog_weather_location_permission, null, false, component);
  }

  public static DialogWeatherLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static ViewDataBinding.bind, keyed here by the
    // layout ID, returns the base type.
    return (DialogWeatherLocationPermissionBinding)bind(component, view, lib.page.core.R.layout.dialog_weather_location_permission);
  }
}
