/*
 * Inflates or wraps R.layout.view_native_pubnative and exposes six children found by id, plus
 * adContainer, which is the RelativeLayout root itself. Both inflate overloads end in bind, which
 * is the only caller of the private constructor. bind resolves the ids in a fixed order and throws
 * a NullPointerException naming the first one it cannot find, so no partly filled binding is ever
 * returned.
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

import lib.page.core.R;

public final class ViewNativePubnativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adBanner;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final FrameLayout adChoices;

  /**
   * Same object as the one getRoot returns, since bind fills it by casting rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adDescription;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final TextView adTitle;

  /**
   * Parameters of equal type, two ImageViews and two TextViews, would still compile if swapped, so
   * their order must match the call at the end of bind.
   */
  private ViewNativePubnativeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adBanner,
      @NonNull Button adCallToAction, @NonNull FrameLayout adChoices,
      @NonNull RelativeLayout adContainer, @NonNull TextView adDescription,
      @NonNull ImageView adIcon, @NonNull TextView adTitle) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.adCallToAction = adCallToAction;
    this.adChoices = adChoices;
    this.adContainer = adContainer;
    this.adDescription = adDescription;
    this.adIcon = adIcon;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativePubnativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativePubnativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only shape layout parameters; addView below attaches it, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_native_pubnative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativePubnativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_choices;
      FrameLayout adChoices = ViewBindings.findChildViewById(rootView, id);
      if (adChoices == null) {
        break missingId;
      }

      // The cast sits in the middle of the sequence: a root that is not a RelativeLayout passes
      // the first three lookups and then throws ClassCastException instead of a missing-view
      // error.
      RelativeLayout adContainer = (RelativeLayout) rootView;

      id = R.id.ad_description;
      TextView adDescription = ViewBindings.findChildViewById(rootView, id);
      if (adDescription == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      return new ViewNativePubnativeBinding((RelativeLayout) rootView, adBanner, adCallToAction,
          adChoices, adContainer, adDescription, adIcon, adTitle);
    }
    // id holds the id that failed; e.g. with ad_banner, ad_call_to_action and ad_choices present
    // but ad_description absent, the message ends in the package:type/entry name of
    // R.id.ad_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
