/*
 * Gives callers the item_for_br layout as an ItemForBrBinding, either freshly inflated or wrapped
 * around an existing view. It declares no view fields, so getRoot() is how callers reach its
 * views. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking twin. That twin passes the layout id to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class ItemForBrBinding extends ViewDataBinding {
  public ItemForBrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForBrBinding>inflateInternal(inflater, R.layout.item_for_br, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForBrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached, with no parent layout params.
    return ViewDataBinding.<ItemForBrBinding>inflateInternal(inflater, R.layout.item_for_br, null, false, component);
  }

  public static ItemForBrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForBrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view, and the cast
    // narrows that result to this type.
    return (ItemForBrBinding)bind(component, view, R.layout.item_for_br);
  }
}
