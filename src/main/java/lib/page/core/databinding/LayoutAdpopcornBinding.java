/*
 * Binds layout_adpopcorn, whose root is a RelativeLayout, to seven typed child views: an
 * AdPopcornSSPNativeAd, a LinearLayout, and several text and image views. Inflation always runs
 * without attaching, and the root is added to parent only when asked. bind then searches the
 * root's descendants for each id in turn. The first id with no matching view ends the search and
 * raises NullPointerException naming that id, so either every field is set or no binding is
 * returned. getRoot returns the same RelativeLayout that the lookups ran against.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

import lib.page.core.R;

public final class LayoutAdpopcornBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdPopcornSSPNativeAd adpopcornNativeAd;

  @NonNull
  public final TextView apsspNativeAdCtatext1;

  @NonNull
  public final TextView apsspNativeAdDesc1;

  @NonNull
  public final ImageView apsspNativeAdIconImage1;

  @NonNull
  public final ImageView apsspNativeAdMainImage1;

  @NonNull
  public final TextView apsspNativeAdTitle1;

  @NonNull
  public final LinearLayout apsspNativeAdView;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private LayoutAdpopcornBinding(@NonNull RelativeLayout rootView,
      @NonNull AdPopcornSSPNativeAd adpopcornNativeAd, @NonNull TextView apsspNativeAdCtatext1,
      @NonNull TextView apsspNativeAdDesc1, @NonNull ImageView apsspNativeAdIconImage1,
      @NonNull ImageView apsspNativeAdMainImage1, @NonNull TextView apsspNativeAdTitle1,
      @NonNull LinearLayout apsspNativeAdView) {
    this.rootView = rootView;
    this.adpopcornNativeAd = adpopcornNativeAd;
    this.apsspNativeAdCtatext1 = apsspNativeAdCtatext1;
    this.apsspNativeAdDesc1 = apsspNativeAdDesc1;
    this.apsspNativeAdIconImage1 = apsspNativeAdIconImage1;
    this.apsspNativeAdMainImage1 = apsspNativeAdMainImage1;
    this.apsspNativeAdTitle1 = apsspNativeAdTitle1;
    this.apsspNativeAdView = apsspNativeAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so the call returns the
    // layout's own root and bind can run on it in both cases.
    View root = inflater.inflate(R.layout.layout_adpopcorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. For example, if the title view is absent but the four before
    // it exist, id holds R.id.apssp_native_ad_title1 when the block is left, and that name goes
    // into the message.
    missingId: {
      id = R.id.adpopcorn_native_ad;
      AdPopcornSSPNativeAd adpopcornNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (adpopcornNativeAd == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_ctatext1;
      TextView apsspNativeAdCtatext1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdCtatext1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_desc1;
      TextView apsspNativeAdDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdDesc1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_icon_image1;
      ImageView apsspNativeAdIconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdIconImage1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_main_image1;
      ImageView apsspNativeAdMainImage1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdMainImage1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_title1;
      TextView apsspNativeAdTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdTitle1 == null) {
        break missingId;
      }

      id = R.id.apssp_native_ad_view;
      LinearLayout apsspNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (apsspNativeAdView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // here, even after every child was found.
      return new LayoutAdpopcornBinding((RelativeLayout) rootView, adpopcornNativeAd,
          apsspNativeAdCtatext1, apsspNativeAdDesc1, apsspNativeAdIconImage1,
          apsspNativeAdMainImage1, apsspNativeAdTitle1, apsspNativeAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
