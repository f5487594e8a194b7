/*
 * Declares the data-binding base for a gallery photo layout: a partial-access area with its text,
 * arrow and three spacers, plus a GestureRecyclerView. The static bind and inflate entry points
 * route through ViewDataBinding and DataBindingUtil with the default binding component.
 * LayoutGalleryPhotoBindingImpl extends this class and passes the view references found by ID to
 * the constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.GestureRecyclerView;

public abstract class LayoutGalleryPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ConstraintLayout partialAccess;

  @NonNull
  public final TextView partialAccessText;

  @NonNull
  public final GestureRecyclerView rcView;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutGalleryPhotoBindingImpl passes 0.
   */
  public LayoutGalleryPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnArrow, ConstraintLayout partialAccess, TextView partialAccessText,
      GestureRecyclerView rcView, Space space, Space space2, Space space3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.partialAccess = partialAccess;
    this.partialAccessText = partialAccessText;
    this.rcView = rcView;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which stays null unless the app
   * has set one.
   */
  public static LayoutGalleryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGalleryPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout ID passed is layout_gallery_photo; ViewDataBinding
    // resolves the binding class to create from that ID.
    return (LayoutGalleryPhotoBinding)bind(component, view, R.layout.layout_gallery_photo);
  }

  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root is left to the library inflation, unlike the view bindings in this
    // package, which call addView themselves.
    return (LayoutGalleryPhotoBinding)inflateInternal(inflater, R.layout.layout_gallery_photo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutGalleryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutGalleryPhotoBinding)inflateInternal(inflater, R.layout.layout_gallery_photo, null, false, component);
  }
}
