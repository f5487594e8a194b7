/*
 * Inflates or wraps R.layout.view_native_smaato, whose root is a LinearLayout, and exposes eleven
 * children found by id plus nativeAdContainer, which is the root itself. Both inflate overloads
 * end in bind, the only caller of the private constructor, so every instance has all twelve fields
 * set. bind resolves the ids in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. The check order therefore decides which id is
 * reported when several are absent.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class ViewNativeSmaatoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final Button cta;

  @NonNull
  public final LinearLayout ctaField;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView media;

  /**
   * Same object as the root: bind fills it by casting rootView instead of by id, so changes made
   * through it show on getRoot as well.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final FrameLayout richmedia;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleField;

  /**
   * Takes thirteen views, five of them LinearLayouts and three TextViews, so a swap of same-typed
   * arguments would still compile; the order must match the call at the end of bind.
   */
  private ViewNativeSmaatoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adChoicesContainer, @NonNull Button cta, @NonNull LinearLayout ctaField,
      @NonNull ImageView icon, @NonNull ImageView media, @NonNull LinearLayout nativeAdContainer,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull RatingBar rating,
      @NonNull FrameLayout richmedia, @NonNull TextView text, @NonNull TextView title,
      @NonNull LinearLayout titleField) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.cta = cta;
    this.ctaField = ctaField;
    this.icon = icon;
    this.media = media;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.rating = rating;
    this.richmedia = richmedia;
    this.text = text;
    this.title = title;
    this.titleField = titleField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeSmaatoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeSmaatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes parent only a source of layout parameters; attachment is done by
    // addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_native_smaato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeSmaatoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.cta_field;
      LinearLayout ctaField = ViewBindings.findChildViewById(rootView, id);
      if (ctaField == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media;
      ImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      // Cast placed after the first five lookups: a root that is not a LinearLayout gets through
      // ad_choices_container to media and then throws ClassCastException, not the missing-view
      // error.
      LinearLayout nativeAdContainer = (LinearLayout) rootView;

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.richmedia;
      FrameLayout richmedia = ViewBindings.findChildViewById(rootView, id);
      if (richmedia == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_field;
      LinearLayout titleField = ViewBindings.findChildViewById(rootView, id);
      if (titleField == null) {
        break missingId;
      }

      return new ViewNativeSmaatoBinding((LinearLayout) rootView, adChoicesContainer, cta, ctaField,
          icon, media, nativeAdContainer, nativeAdSponsoredLabel, rating, richmedia, text, title,
          titleField);
    }
    // Reached only via break; e.g. if every id through rating resolves but richmedia does not, id
    // is R.id.richmedia and getResourceName yields its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
