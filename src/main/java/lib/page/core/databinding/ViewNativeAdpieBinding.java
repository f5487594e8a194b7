/*
 * Wraps the view tree of layout view_native_adpie and exposes its eight required children as typed
 * final fields. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or hand an already inflated tree straight to bind. bind looks up each
 * child by id and throws at the first one that is absent, so a returned binding never holds a null
 * field. The layout root is kept privately and returned by getRoot.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gomfactory.adpie.sdk.nativeads.MainAdView;

import lib.page.core.R;

public final class ViewNativeAdpieBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adImageView;

  @NonNull
  public final Button nativeAdCta;

  @NonNull
  public final TextView nativeAdDescription;

  @NonNull
  public final ImageView nativeAdIcon;

  /**
   * Typed as MainAdView, so the native_ad_main view in the layout must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final MainAdView nativeAdMain;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView nativeOptout;

  @NonNull
  public final RelativeLayout nativeTop;

  private ViewNativeAdpieBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adImageView,
      @NonNull Button nativeAdCta, @NonNull TextView nativeAdDescription,
      @NonNull ImageView nativeAdIcon, @NonNull MainAdView nativeAdMain,
      @NonNull TextView nativeAdTitle, @NonNull ImageView nativeOptout,
      @NonNull RelativeLayout nativeTop) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.nativeAdCta = nativeAdCta;
    this.nativeAdDescription = nativeAdDescription;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMain = nativeAdMain;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeOptout = nativeOptout;
    this.nativeTop = nativeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeAdpieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdpieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done by addView below. If attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_native_adpie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeAdpieBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ad_image_view;
      // Lookups run in this fixed order, so when several children are missing the error names only
      // the first one in this sequence.
      FrameLayout adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.native_ad_cta;
      Button nativeAdCta = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCta == null) {
        break missingId;
      }

      id = R.id.native_ad_description;
      TextView nativeAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDescription == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_main;
      MainAdView nativeAdMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMain == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_optout;
      ImageView nativeOptout = ViewBindings.findChildViewById(rootView, id);
      if (nativeOptout == null) {
        break missingId;
      }

      id = R.id.native_top;
      RelativeLayout nativeTop = ViewBindings.findChildViewById(rootView, id);
      if (nativeTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even
      // though every child was found.
      return new ViewNativeAdpieBinding((RelativeLayout) rootView, adImageView, nativeAdCta,
          nativeAdDescription, nativeAdIcon, nativeAdMain, nativeAdTitle, nativeOptout, nativeTop);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // native_top yields a message ending in id/native_top rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
