/*
 * Declares the typed surface of an ad-container layout for data binding: a ConstraintLayout that
 * holds a RelativeLayout banner slot. It has no bindable variables, so the class only carries the
 * two views and the static entry points. Every inflate and bind variant ends in the data-binding
 * library with this class's layout id, and the default component is filled in when the caller
 * gives none.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutDigitalTurbineMrecBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout banner;

  /**
   * The implementation fills this from slot 0 and banner from slot 1.
   */
  @NonNull
  public final ConstraintLayout fieldRoot;

  public LayoutDigitalTurbineMrecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout banner, ConstraintLayout fieldRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.fieldRoot = fieldRoot;
  }

  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, the same one the single-argument bind falls back to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitalTurbineMrecBinding>inflateInternal(inflater, R.layout.layout_digital_turbine_mrec, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalTurbineMrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutDigitalTurbineMrecBinding>inflateInternal(inflater, R.layout.layout_digital_turbine_mrec, null, false, component);
  }

  public static LayoutDigitalTurbineMrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDigitalTurbineMrecBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the library returns for this layout to this type.
    return (LayoutDigitalTurbineMrecBinding)ViewDataBinding.bind(component, view, R.layout.layout_digital_turbine_mrec);
  }
}
