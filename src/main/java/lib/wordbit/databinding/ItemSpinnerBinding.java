/*
 * Declares the data-binding holder for the spinner item layout: a LinearLayout, a RadioButton and
 * a TextView as public final fields. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component. Those overloads call ViewDataBinding's shared helpers with R.layout.item_spinner,
 * which create or attach the concrete binding. The class is abstract, so instances come only from
 * those helpers.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fieldSpinner;

  @NonNull
  public final RadioButton radioSpinner;

  @NonNull
  public final TextView textSpinner;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps the three views it is given.
   */
  public ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fieldSpinner, RadioButton radioSpinner, TextView textSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldSpinner = fieldSpinner;
    this.radioSpinner = radioSpinner;
    this.textSpinner = textSpinner;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the item_spinner layout and builds its binding, honoring
    // attachToRoot and the given component.
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding created for item_spinner, since
    // this layout id is passed in.
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
