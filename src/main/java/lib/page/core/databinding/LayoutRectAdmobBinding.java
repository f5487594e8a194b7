/*
 * Holds typed references to the id-tagged views of layout_rect_admob, so code that fills the ad
 * can reach them without findViewById. Callers get an instance in one of two ways: an inflate
 * overload inflates the layout and builds the binding, and bind wraps a view tree that was already
 * inflated from this layout. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms, which are the only places that name the layout id.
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

/**
 * Abstract so that the generated subclass can supply the rebind bookkeeping; every view field is
 * final and is set once in the constructor.
 */
public abstract class LayoutRectAdmobBinding extends ViewDataBinding {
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
   * Parameters follow the sorted field names, not the order of the views in the layout, so a
   * subclass must pass each view to the slot whose type and name match.
   */
  public LayoutRectAdmobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotificationView, LinearLayout background, TextView body,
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
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRectAdmobBinding>inflateInternal(inflater, R.layout.layout_rect_admob, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutRectAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRectAdmobBinding>inflateInternal(inflater, R.layout.layout_rect_admob, null, false, component);
  }

  public static LayoutRectAdmobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRectAdmobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_rect_admob, the layout id passed along
    // here.
    return (LayoutRectAdmobBinding)bind(component, view, R.layout.layout_rect_admob);
  }
}
