/*
 * Declares the data-binding type for a paging item layout: three views exposed as fields, plus two
 * bindable variables, an item and its view model, whose setters a subclass must supply. All
 * inflate and bind factories go through ViewDataBinding with the same layout id. They use the
 * default binding component unless a caller passes one in.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.PagingViewModel;

public abstract class LayoutPagingItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fieldTop;

  @NonNull
  public final ImageView imgRadio;

  @NonNull
  public final TextView textCounter;

  /**
   * Written only by the setData implementation; getData just reads it back, so it is null until an
   * item has been set.
   */
  @Bindable
  protected PagingViewModel.PagingItem mData;

  @Bindable
  protected PagingViewModel mVm;

  /**
   * The subclass resolves the three views from the inflated tree and passes them here with its
   * tracked-field count.
   */
  public LayoutPagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fieldTop, ImageView imgRadio, TextView textCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldTop = fieldTop;
    this.imgRadio = imgRadio;
    this.textCounter = textCounter;
  }

  public abstract void setData(@Nullable PagingViewModel.PagingItem data);

  @Nullable
  public PagingViewModel.PagingItem getData() {
    return mData;
  }

  public abstract void setVm(@Nullable PagingViewModel vm);

  @Nullable
  public PagingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so all inflate paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPagingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and picks the concrete binding class for it, which is
    // returned through this abstract type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_paging_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPagingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_paging_item, null, false, component);
  }

  @Deprecated
  public static LayoutPagingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since ViewDataBinding.bind chooses
    // the binding class by the layout id given.
    return (LayoutPagingItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_paging_item);
  }
}
