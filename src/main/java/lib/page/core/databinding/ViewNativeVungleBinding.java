/*
 * Binds the views of the view_native_vungle layout into typed final fields, so callers can fill a
 * native ad without their own findViewById calls. The root of this layout must be a
 * NativeAdLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each required child by id and throws on the first one that is absent. The root serves as both
 * getRoot and nativeAdContainer. The constructor is private, so instances exist only through bind.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vungle.warren.NativeAdLayout;
import com.vungle.warren.ui.view.MediaView;

import lib.page.core.R;

public final class ViewNativeVungleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in
   * nativeAdContainer.
   */
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final LinearLayout ctaField;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  /**
   * Not looked up by id: bind fills it with the root view cast to NativeAdLayout.
   */
  @NonNull
  public final NativeAdLayout nativeAdContainer;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final RatingBar rateTV;

  @NonNull
  public final LinearLayout titleField;

  private ViewNativeVungleBinding(@NonNull NativeAdLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull LinearLayout ctaField,
      @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction,
      @NonNull NativeAdLayout nativeAdContainer, @NonNull ImageView nativeAdIcon,
      @NonNull MediaView nativeAdMedia, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView nativeAdTitle, @NonNull RatingBar rateTV, @NonNull LinearLayout titleField) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.ctaField = ctaField;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.nativeAdTitle = nativeAdTitle;
    this.rateTV = rateTV;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ViewNativeVungleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeVungleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; a non-null parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_native_vungle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeVungleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup the error path can
    // name exactly that view.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception below; reaching the return means all ten children were found.
    missingId: {
      id = R.id.ad_choices_container;
      // findChildViewById searches the descendants of rootView. The order of these checks decides
      // which id is reported when several are absent: with both cta_field and native_ad_icon
      // missing, only cta_field is named.
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.cta_field;
      LinearLayout ctaField = ViewBindings.findChildViewById(rootView, id);
      if (ctaField == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here instead of the missing-view
      // exception.
      NativeAdLayout nativeAdContainer = (NativeAdLayout) rootView;

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      MediaView nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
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

      id = R.id.rateTV;
      RatingBar rateTV = ViewBindings.findChildViewById(rootView, id);
      if (rateTV == null) {
        break missingId;
      }

      id = R.id.title_field;
      LinearLayout titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ViewNativeVungleBinding((NativeAdLayout) rootView, adChoicesContainer, ctaField,
          nativeAdBody, nativeAdCallToAction, nativeAdContainer, nativeAdIcon, nativeAdMedia,
          nativeAdSponsoredLabel, nativeAdTitle, rateTV, titleField);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, so when only
    // the title is absent the message ends in id/native_ad_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
