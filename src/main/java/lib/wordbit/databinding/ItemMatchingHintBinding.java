/*
 * Abstract data-binding holder for the item_matching_hint layout. It exposes the layout's root
 * LinearLayout and its index TextView as final fields. Each static inflate or bind overload that
 * takes no component fills in DataBindingUtil's default component and forwards to the matching
 * overload that takes one. Those overloads give R.layout.item_matching_hint to ViewDataBinding, so
 * the returned object is the concrete binding for that layout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class ItemMatchingHintBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textIndex;

  /**
   * Subclasses pass in views they have already found. The fields are final, so the view references
   * are fixed once construction ends.
   */
  public ItemMatchingHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView textIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textIndex = textIndex;
  }

  @NonNull
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A non-null root also supplies
    // layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMatchingHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type. The cast to
    // ItemMatchingHintBinding relies on the binding chosen for that layout being a subclass of it.
    return ViewDataBinding.<ItemMatchingHintBinding>inflateInternal(inflater, R.layout.item_matching_hint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMatchingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchingHintBinding>inflateInternal(inflater, R.layout.item_matching_hint, null, false, component);
  }

  @Deprecated
  public static ItemMatchingHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_matching_hint. The layout id is passed so a binding for this
    // layout is created or found for that view.
    return (ItemMatchingHintBinding)bind(component, view, R.layout.item_matching_hint);
  }
}
