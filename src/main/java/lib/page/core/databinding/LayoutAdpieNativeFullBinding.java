/*
 * Declares typed, non-null references to the twelve views of layout_adpie_native_full, one of them
 * a MainAdView, plus static methods that inflate that layout or bind an existing view to it. Each
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to the deprecated overload that takes one. That overload passes
 * R.layout.layout_adpie_native_full to ViewDataBinding, so the view and the binding are matched to
 * that layout. The constructor only stores what it receives.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gomfactory.adpie.sdk.nativeads.MainAdView;

import lib.page.core.R;

public abstract class LayoutAdpieNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final Button adClose;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout infoField;

  @NonNull
  public final MainAdView mediaView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ImageButton progressCloseBtn;

  @NonNull
  public final TextView secondary;

  /**
   * The twelve views are stored in the order given, without checks, so a caller must match this
   * order exactly. In the concrete binding, background is the root of the layout.
   */
  public LayoutAdpieNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adClose, ImageView adIcon, RelativeLayout background, TextView body, Button cta,
      LinearLayout fieldButton, ImageView icon, LinearLayout infoField, MainAdView mediaView,
      TextView primary, ImageButton progressCloseBtn, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.fieldButton = fieldButton;
    this.icon = icon;
    this.infoField = infoField;
    this.mediaView = mediaView;
    this.primary = primary;
    this.progressCloseBtn = progressCloseBtn;
    this.secondary = secondary;
  }

  @NonNull
  public static LayoutAdpieNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdpieNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; it must come from layout_adpie_native_full for the cast
   * in the two-argument bind to hold.
   */
  public static LayoutAdpieNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdpieNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutAdpieNativeFullBinding>inflateInternal(inflater, R.layout.layout_adpie_native_full, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAdpieNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root later.
    return ViewDataBinding.<LayoutAdpieNativeFullBinding>inflateInternal(inflater, R.layout.layout_adpie_native_full, null, false, component);
  }

  @Deprecated
  public static LayoutAdpieNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAdpieNativeFullBinding)bind(component, view, R.layout.layout_adpie_native_full);
  }
}
