/*
 * Declares the data-binding holder for a unit dialog list row, made of a radio button, a title
 * TextView and an underline view. It has no bindable variables, so it only exposes these three
 * views. The static inflate and bind overloads all resolve to ViewDataBinding helpers keyed by the
 * list item layout, with the shorter forms supplying DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class LayoutUnitDialogListItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View underline;

  /**
   * Receives views already resolved from the inflated layout; the local field count is forwarded
   * to ViewDataBinding unchanged.
   */
  public LayoutUnitDialogListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioBtn, TextView txtTitle, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
    this.txtTitle = txtTitle;
    this.underline = underline;
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUnitDialogListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated row is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUnitDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUnitDialogListItemBinding>inflateInternal(inflater, R.layout.layout_unit_dialog_list_item, null, false, component);
  }

  @Deprecated
  public static LayoutUnitDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the list item layout.
    return (LayoutUnitDialogListItemBinding)bind(component, view, R.layout.layout_unit_dialog_list_item);
  }
}
