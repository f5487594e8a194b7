/*
 * Binds the activity_pinch_zoom layout through data binding and exposes five views: a back button,
 * a close button, a zoom-hint image, a PhotoView and a page text view. As in the other
 * data-binding classes, every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id and the default component when none is given. The bind overloads wrap a view that is
 * already inflated.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import lib.page.core.R;

public abstract class ActivityPinchZoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgZoomHint;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView txtPage;

  /**
   * The subclass must pass the views in this parameter order, which follows the field names rather
   * than their position in the layout.
   */
  public ActivityPinchZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnClose, ImageView imgZoomHint, PhotoView photoView,
      TextView txtPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.imgZoomHint = imgZoomHint;
    this.photoView = photoView;
    this.txtPage = txtPage;
  }

  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through the component-only overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parent and attachToRoot are passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPinchZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPinchZoomBinding>inflateInternal(inflater, R.layout.activity_pinch_zoom, null, false, component);
  }

  public static ActivityPinchZoomBinding bind(@NonNull View view) {
    // Uses the default component, in the same way as the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPinchZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that is returned for this layout id.
    return (ActivityPinchZoomBinding)bind(component, view, R.layout.activity_pinch_zoom);
  }
}
