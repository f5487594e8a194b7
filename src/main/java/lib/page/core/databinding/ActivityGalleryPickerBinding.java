/*
 * Exposes the seven views of the gallery picker activity layout as public final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * constructor only stores views a subclass has already looked up. The shorter inflate and bind
 * forms add the default component and pass to the deprecated forms, which call the base helpers
 * with R.layout.activity_gallery_picker.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;

public abstract class ActivityGalleryPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final FrameLayout fieldFragment;

  @NonNull
  public final LinearLayout fieldShortcuts;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RecyclerView recyclerShortcuts;

  @NonNull
  public final Spinner spinnerAlbum;

  @NonNull
  public final TextView textSelCount;

  /**
   * Each view argument is stored as given, so the order of parameters here has to match the slot
   * casts the subclass makes.
   */
  public ActivityGalleryPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnComplete, FrameLayout fieldFragment, LinearLayout fieldShortcuts, ProgressBar loadingProgressBar, RecyclerView recyclerShortcuts, Spinner spinnerAlbum, TextView textSelCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.fieldFragment = fieldFragment;
    this.fieldShortcuts = fieldShortcuts;
    this.loadingProgressBar = loadingProgressBar;
    this.recyclerShortcuts = recyclerShortcuts;
    this.spinnerAlbum = spinnerAlbum;
    this.textSelCount = textSelCount;
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent supplies the component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGalleryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the view comes back detached, and no parent layout
    // params are applied to its root.
    return ViewDataBinding.<ActivityGalleryPickerBinding>inflateInternal(inflater, R.layout.activity_gallery_picker, null, false, component);
  }

  public static ActivityGalleryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGalleryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, and the resource id tells the
    // helper which binding to build for it.
    return (ActivityGalleryPickerBinding)bind(component, view, R.layout.activity_gallery_picker);
  }
}
