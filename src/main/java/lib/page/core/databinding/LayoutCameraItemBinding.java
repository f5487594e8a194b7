/*
 * Declares the typed surface of a camera tile layout for data binding: a CameraX PreviewView, an
 * icon, and two bindable variables, a String and a GalleryViewModel. Variables are set through the
 * abstract setters, which the implementation class overrides to record dirty state and schedule a
 * rebind. The getters only return the stored fields. The static inflate and bind methods delegate
 * to the data-binding library with layout_camera_item, using the default component when none is
 * passed.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;

public abstract class LayoutCameraItemBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Written by the subclass setter and read back unchanged by getData.
   */
  @Bindable
  protected String mData;

  @Bindable
  protected GalleryViewModel mVm;

  public LayoutCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview, ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.itemIcon = itemIcon;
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
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraItemBinding>inflateInternal(inflater, R.layout.layout_camera_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutCameraItemBinding>inflateInternal(inflater, R.layout.layout_camera_item, null, false, component);
  }

  public static LayoutCameraItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCameraItemBinding)ViewDataBinding.bind(component, view, R.layout.layout_camera_item);
  }
}
