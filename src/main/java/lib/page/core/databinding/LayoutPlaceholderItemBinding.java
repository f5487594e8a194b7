/*
 * Binding class for layout_placeholder_item that has no view fields and no variables and only
 * routes inflation and binding through ViewDataBinding. The overloads without a component argument
 * delegate with DataBindingUtil.getDefaultComponent(). The overloads that take a component pass
 * the layout ID to ViewDataBinding.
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

public abstract class LayoutPlaceholderItemBinding extends ViewDataBinding {
  public LayoutPlaceholderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so the caller alone decides whether the new
    // view is attached.
    return ViewDataBinding.<LayoutPlaceholderItemBinding>inflateInternal(inflater, R.layout.layout_placeholder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPlaceholderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<LayoutPlaceholderItemBinding>inflateInternal(inflater, R.layout.layout_placeholder_item, null, false, component);
  }

  public static LayoutPlaceholderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlaceholderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout ID being a
    // LayoutPlaceholderItemBinding.
    return (LayoutPlaceholderItemBinding)bind(component, view, R.layout.layout_placeholder_item);
  }
}
