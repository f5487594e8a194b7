/*
 * Gives typed access to R.layout.activity_overlay_select: three clickable LinearLayout rows, four
 * TextViews, and adView. adView is not a View but a ContainerBannerBinding from lib.page.core for
 * a nested layout. The static inflate overloads build a new view tree, and bind wraps an existing
 * one. The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * the deprecated versions. The abstract class only keeps the references its constructor receives.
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

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public abstract class ActivityOverlaySelectBinding extends ViewDataBinding {
  /**
   * To reach the banner's views, go through this binding's own fields, or use its getRoot() for
   * the nested root view.
   */
  @NonNull
  public final ContainerBannerBinding adView;

  @NonNull
  public final LinearLayout btnNextDelivery;

  @NonNull
  public final LinearLayout btnNextStudy;

  @NonNull
  public final LinearLayout btnOverlaySetting;

  @NonNull
  public final TextView txtDeliveryCount;

  @NonNull
  public final TextView txtDeliverySub;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtStudySub;

  /**
   * The parameters are positional and share types, so swapping two LinearLayouts or TextViews
   * compiles but binds the wrong views to the fields.
   */
  public ActivityOverlaySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContainerBannerBinding adView, LinearLayout btnNextDelivery,
      LinearLayout btnNextStudy, LinearLayout btnOverlaySetting, TextView txtDeliveryCount,
      TextView txtDeliverySub, TextView txtSetting, TextView txtStudySub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnNextDelivery = btnNextDelivery;
    this.btnNextStudy = btnNextStudy;
    this.btnOverlaySetting = btnOverlaySetting;
    this.txtDeliveryCount = txtDeliveryCount;
    this.txtDeliverySub = txtDeliverySub;
    this.txtSetting = txtSetting;
    this.txtStudySub = txtStudySub;
  }

  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add getRoot() to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_overlay_select, null, false, component);
  }

  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverlaySelectBinding>inflateInternal(inflater, R.layout.activity_overlay_select, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of creating a new one.
   */
  public static ActivityOverlaySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOverlaySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast narrows the ViewDataBinding that the base
    // bind returns for this layout id.
    return (ActivityOverlaySelectBinding)bind(component, view, R.layout.activity_overlay_select);
  }
}
