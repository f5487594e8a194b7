/*
 * Declares the typed view references for layout_pubmatic_320x480_mrec: a close Button, a TextView,
 * an ImageButton and a POBBannerView from the PubMatic OpenWrap SDK. The class has no bindable
 * variables, so it only stores the views handed over by its implementation and routes inflation
 * and binding through ViewDataBinding with this layout's ID. The overloads that omit the component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import lib.page.core.R;

public abstract class LayoutPubmatic320x480MrecBinding extends ViewDataBinding {
  @NonNull
  public final Button adClose;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final POBBannerView banner;

  @NonNull
  public final ImageButton progressCloseBtn;

  /**
   * Fields are assigned by parameter position, so the subclass must pass the views in the order
   * adClose, adIcon, banner, progressCloseBtn.
   */
  public LayoutPubmatic320x480MrecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button adClose, TextView adIcon, POBBannerView banner,
      ImageButton progressCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  @NonNull
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPubmatic320x480MrecBinding>inflateInternal(inflater, R.layout.layout_pubmatic_320x480_mrec, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPubmatic320x480MrecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the view is left
    // detached.
    return ViewDataBinding.<LayoutPubmatic320x480MrecBinding>inflateInternal(inflater, R.layout.layout_pubmatic_320x480_mrec, null, false, component);
  }

  public static LayoutPubmatic320x480MrecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPubmatic320x480MrecBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding type for the layout ID it
    // is given.
    return (LayoutPubmatic320x480MrecBinding)bind(component, view, R.layout.layout_pubmatic_320x480_mrec);
  }
}
