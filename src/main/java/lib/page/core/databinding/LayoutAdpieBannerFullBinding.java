/*
 * Declares typed references to the views of layout_adpie_banner_full, and static entry points that
 * inflate that layout or bind an existing view to it. The short inflate and bind overloads take
 * DataBindingUtil's default component and forward to the deprecated overloads that accept an
 * explicit component. Those overloads pass R.layout.layout_adpie_banner_full to ViewDataBinding,
 * so the returned binding is tied to that layout. The constructor only stores the four views it is
 * given.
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

import com.gomfactory.adpie.sdk.AdView;

import lib.page.core.R;

public abstract class LayoutAdpieBannerFullBinding extends ViewDataBinding {
  @NonNull
  public final Button adClose;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final AdView banner;

  @NonNull
  public final ImageButton progressCloseBtn;

  /**
   * _localFieldCount tells the superclass how many observable fields to track. The four views are
   * stored as given, without checks, so callers must pass them non-null and in the declared order.
   */
  public LayoutAdpieBannerFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adClose, TextView adIcon, AdView banner, ImageButton progressCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  @NonNull
  public static LayoutAdpieBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdpieBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutAdpieBannerFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdpieBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root while attachToRoot is false still lets the inflater give the new view layout
    // parameters from root.
    return ViewDataBinding.<LayoutAdpieBannerFullBinding>inflateInternal(inflater, R.layout.layout_adpie_banner_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdpieBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutAdpieBannerFullBinding>inflateInternal(inflater, R.layout.layout_adpie_banner_full, null, false, component);
  }

  @Deprecated
  public static LayoutAdpieBannerFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which layout the view must come from, and the result is
    // cast to this type.
    return (LayoutAdpieBannerFullBinding)bind(component, view, R.layout.layout_adpie_banner_full);
  }
}
