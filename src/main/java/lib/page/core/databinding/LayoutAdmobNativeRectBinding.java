/*
 * Declares the typed view fields of the rectangular native ad layout, built around NativeAdView,
 * MediaView and an AppCompatButton, for the data binding library to fill through an implementation
 * class. Every inflate overload ends in inflateInternal with R.layout.layout_admob_native_rect.
 * Both bind overloads end in the library's bind for that id. Each uses the default binding
 * component unless one is passed, and the result is cast to this type. The twelve final fields are
 * set once in the constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import lib.page.core.R;

public abstract class LayoutAdmobNativeRectBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final LinearLayout rowTwo;

  /**
   * Arguments are matched by position, so the implementation must pass its views in this order
   * along with its local field count.
   */
  public LayoutAdmobNativeRectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adNotificationView, LinearLayout background, TextView body,
      ConstraintLayout content, AppCompatButton cta, LinearLayout headline, ImageView icon,
      MediaView mediaView, RelativeLayout middle, NativeAdView nativeAdView, TextView primary,
      LinearLayout rowTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaView = mediaView;
    this.middle = middle;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.rowTwo = rowTwo;
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form likewise adds the default component and defers to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight into the inflation instead of being handled with a separate
    // addView.
    return ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdmobNativeRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root is returned unattached.
    return ViewDataBinding.<LayoutAdmobNativeRectBinding>inflateInternal(inflater, R.layout.layout_admob_native_rect, null, false, component);
  }

  public static LayoutAdmobNativeRectBinding bind(@NonNull View view) {
    // Supplies the default component; the library picks the implementation from the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdmobNativeRectBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (LayoutAdmobNativeRectBinding)bind(component, view, R.layout.layout_admob_native_rect);
  }
}
