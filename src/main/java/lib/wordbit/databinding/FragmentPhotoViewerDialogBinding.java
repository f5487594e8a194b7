/*
 * Declares the data-binding type for the photo viewer dialog layout, exposing its close
 * ImageButton and zoomable PhotoView as final fields set once by the constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads go
 * through ViewDataBinding.bind. Callers therefore receive the binding the data binding library
 * creates for this layout, cast to this type. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import lib.wordbit.R;

public abstract class FragmentPhotoViewerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PhotoView imageView;

  public FragmentPhotoViewerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, PhotoView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on to the library, so attaching happens there and no explicit addView
    // is needed.
    return ViewDataBinding.<FragmentPhotoViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoViewerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with no parent, so the inflated root stays detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentPhotoViewerDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_viewer_dialog, null, false, component);
  }

  public static FragmentPhotoViewerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoViewerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this dialog layout; the layout id given here is what
    // the library uses to choose the binding.
    return (FragmentPhotoViewerDialogBinding)bind(component, view, R.layout.fragment_photo_viewer_dialog);
  }
}
