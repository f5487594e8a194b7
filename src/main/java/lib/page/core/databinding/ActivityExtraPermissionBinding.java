/*
 * Holds typed references to the views of activity_extra_permission, set once through the
 * constructor. The static inflate methods create that layout together with its binding, and bind
 * wraps a view that has already been inflated.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class ActivityExtraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPermissionClose;

  @NonNull
  public final LinearLayout fieldNotification;

  @NonNull
  public final LinearLayout fieldOverlayGuide;

  @NonNull
  public final LinearLayout fieldOverlayTop;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPermission;

  @NonNull
  public final ImageView imgPermission2;

  @NonNull
  public final TextView textGuideComment;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Root and _localFieldCount go to ViewDataBinding; each view argument is kept in the final field
   * of the same name.
   */
  public ActivityExtraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPermissionClose, LinearLayout fieldNotification, LinearLayout fieldOverlayGuide, LinearLayout fieldOverlayTop, ImageView imgAppIcon, ImageView imgClose, ImageView imgPermission, ImageView imgPermission2, TextView textGuideComment, TextView txtTitle, TextView txtTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPermissionClose = btnPermissionClose;
    this.fieldNotification = fieldNotification;
    this.fieldOverlayGuide = fieldOverlayGuide;
    this.fieldOverlayTop = fieldOverlayTop;
    this.imgAppIcon = imgAppIcon;
    this.imgClose = imgClose;
    this.imgPermission = imgPermission;
    this.imgPermission2 = imgPermission2;
    this.textGuideComment = textGuideComment;
    this.txtTitle = txtTitle;
    this.txtTitle2 = txtTitle2;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_extra_permission and returns the binding made for
    // it, typed as this class.
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to the screen itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtraPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false leaves the new view unattached.
    return ViewDataBinding.<ActivityExtraPermissionBinding>inflateInternal(inflater, R.layout.activity_extra_permission, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityExtraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityExtraPermissionBinding)bind(component, view, R.layout.activity_extra_permission);
  }
}
