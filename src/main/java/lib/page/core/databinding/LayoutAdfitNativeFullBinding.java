/*
 * Declares the typed view fields of the full-screen AdFit native ad layout for the data binding
 * library, which fills them through an implementing subclass. Every inflate overload ends in
 * inflateInternal with this layout id. Both bind overloads end in the library's bind. Each uses
 * the default binding component unless one is given, and the result is cast to this type. The
 * thirteen fields are final and set once in the constructor, so they point at the same views for
 * the binding's whole life.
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

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import lib.page.core.R;

public abstract class LayoutAdfitNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final Button adClose;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final AdFitNativeAdView containerView;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout infoField;

  @NonNull
  public final AdFitMediaView mediaView;

  @NonNull
  public final ImageView profileIconView;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ImageButton progressCloseBtn;

  @NonNull
  public final TextView titleTextView;

  /**
   * Views are matched by position, so the implementation must pass them in exactly this order,
   * along with its local field count.
   */
  public LayoutAdfitNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button adClose, TextView adIcon, RelativeLayout background, TextView bodyTextView,
      Button callToActionButton, AdFitNativeAdView containerView, LinearLayout fieldButton,
      LinearLayout infoField, AdFitMediaView mediaView, ImageView profileIconView,
      TextView profileNameTextView, ImageButton progressCloseBtn, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.background = background;
    this.bodyTextView = bodyTextView;
    this.callToActionButton = callToActionButton;
    this.containerView = containerView;
    this.fieldButton = fieldButton;
    this.infoField = infoField;
    this.mediaView = mediaView;
    this.profileIconView = profileIconView;
    this.profileNameTextView = profileNameTextView;
    this.progressCloseBtn = progressCloseBtn;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload, so all inflation
    // goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Same routing for the parentless case, using the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the inflation itself, unlike the view binding classes,
    // which call addView themselves.
    return ViewDataBinding.<LayoutAdfitNativeFullBinding>inflateInternal(inflater, R.layout.layout_adfit_native_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAdfitNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the root comes back unattached.
    return ViewDataBinding.<LayoutAdfitNativeFullBinding>inflateInternal(inflater, R.layout.layout_adfit_native_full, null, false, component);
  }

  public static LayoutAdfitNativeFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdfitNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the implementation for this layout id and returns it as a ViewDataBinding,
    // hence the cast.
    return (LayoutAdfitNativeFullBinding)bind(component, view, R.layout.layout_adfit_native_full);
  }
}
