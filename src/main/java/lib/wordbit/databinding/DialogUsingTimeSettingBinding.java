/*
 * Declares the typed view fields of the dialog_using_time_setting layout as an abstract
 * data-binding base class. DialogUsingTimeSettingBindingImpl extends it and fills these fields
 * from the inflated views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's ID, using DataBindingUtil.getDefaultComponent when no
 * component is given. The fieldOverlay field is itself a binding for an included layout rather
 * than a plain view, so its own views are reached through it.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogUsingTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final CheckBox checkPermission;

  @NonNull
  public final LinearLayout container;

  /**
   * Binding of the included continuous_use_popup layout; the subclass registers it as a contained
   * binding and forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ContinuousUsePopupBinding fieldOverlay;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutTimeMother;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textDescrption;

  @NonNull
  public final TextView textTimePermission;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitlePermission;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for fieldOverlay.
   */
  public DialogUsingTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, CheckBox checkPermission, LinearLayout container,
      ContinuousUsePopupBinding fieldOverlay, LinearLayout layoutSetting,
      LinearLayout layoutTimeMother, LinearLayout layoutTitle, TextView textDescrption,
      TextView textTimePermission, TextView textTitle, TextView textTitlePermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.checkPermission = checkPermission;
    this.container = container;
    this.fieldOverlay = fieldOverlay;
    this.layoutSetting = layoutSetting;
    this.layoutTimeMother = layoutTimeMother;
    this.layoutTitle = layoutTitle;
    this.textDescrption = textDescrption;
    this.textTimePermission = textTimePermission;
    this.textTitle = textTitle;
    this.textTitlePermission = textTitlePermission;
  }

  @NonNull
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks up DataBindingUtil's default component and defers to the deprecated overload that
    // takes one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, passing the component on unchanged and typing the
    // result as this class.
    return ViewDataBinding.<DialogUsingTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_using_time_setting, null, false, component);
  }

  @NonNull
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above but keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUsingTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUsingTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_using_time_setting, root, attachToRoot, component);
  }

  public static DialogUsingTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsingTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's ID and narrows the returned binding to
    // this type.
    return (DialogUsingTimeSettingBinding)bind(component, view, R.layout.dialog_using_time_setting);
  }
}
