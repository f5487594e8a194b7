/*
 * Declares the typed view fields and the two bindable variables, data and vm, for
 * layout_photo_item, and leaves the setters abstract for the implementation class. Every inflate
 * and bind path goes through ViewDataBinding with R.layout.layout_photo_item. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The getters only
 * return mData and mVm, so they reflect whatever the last setter call stored.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;

public abstract class LayoutPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final View selectedFrame;

  /**
   * Written by the setData implementation and read when bindings run and on clicks, so it can
   * still be null before setData is called.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected GalleryViewModel mVm;

  /**
   * Receives views the subclass has already looked up and passes the remaining arguments to
   * ViewDataBinding unchanged.
   */
  public LayoutPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto, ImageView itemSelect, View selectedFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.itemSelect = itemSelect;
    this.selectedFrame = selectedFrame;
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setVm(@Nullable GalleryViewModel vm);

  @Nullable
  public GalleryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoItemBinding>inflateInternal(inflater, R.layout.layout_photo_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPhotoItemBinding>inflateInternal(inflater, R.layout.layout_photo_item, null, false, component);
  }

  public static LayoutPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind(Object, View, int) returning this layout's binding type for
    // R.layout.layout_photo_item.
    return (LayoutPhotoItemBinding)bind(component, view, R.layout.layout_photo_item);
  }
}
