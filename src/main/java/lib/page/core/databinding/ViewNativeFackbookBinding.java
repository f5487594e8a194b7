/*
 * Binds layout view_native_fackbook, a LinearLayout-rooted native ad view with six required
 * children. These are a RelativeLayout ad choices container, a call-to-action button, three text
 * views and a MediaView used as the icon. The inflate overloads inflate the layout unattached, add
 * it to a parent on request, and delegate to bind, which is also the entry point for an existing
 * tree. bind returns only when every child is found; otherwise it throws naming the first missing
 * id.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.MediaView;

import lib.page.core.R;

public final class ViewNativeFackbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * A MediaView rather than an ImageView, so the native_icon_view id in the layout must be that
   * class for bind to succeed.
   */
  @NonNull
  public final MediaView nativeIconView;

  private ViewNativeFackbookBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull Button nativeAdCallToAction,
      @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull MediaView nativeIconView) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeIconView = nativeIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeFackbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeFackbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root layout params for that parent without
    // adding it; addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_native_fackbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeFackbookBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      // Order of lookups decides which id the error reports when several are absent:
      // ad_choices_container first, native_icon_view last.
      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      MediaView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is some other class throws
      // ClassCastException here, after all child lookups have passed.
      return new ViewNativeFackbookBinding((LinearLayout) rootView, adChoicesContainer,
          nativeAdCallToAction, nativeAdSocialContext, nativeAdSponsoredLabel, nativeAdTitle,
          nativeIconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
