/*
 * Wraps the inflated AdFit native ad layout, whose root is a FrameLayout, and gives typed fields
 * for its button, texts, media view and icon. inflate builds the tree without attaching it, adds
 * the root to the parent only when asked, then hands it to bind. bind looks up each required child
 * by id in a fixed order. The first child missing from the tree stops the lookup and raises a
 * NullPointerException naming that id, so a successful bind yields a binding whose fields are all
 * non-null.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import lib.page.core.R;

/**
 * Provides direct access to the views in a layout without the need for 'findViewById'.
 */
public final class LayoutAdfitNativeByAdpopcornBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button adfitButton;

  @NonNull
  public final AdFitNativeAdView adfitContainerView;

  @NonNull
  public final TextView adfitDesc;

  @NonNull
  public final LinearLayout adfitItemView;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout adfitLayout;

  @NonNull
  public final AdFitMediaView adfitMainImage;

  @NonNull
  public final TextView adfitTitle;

  @NonNull
  public final ImageView profileIconView;

  private LayoutAdfitNativeByAdpopcornBinding(@NonNull FrameLayout rootView,
      @NonNull Button adfitButton, @NonNull AdFitNativeAdView adfitContainerView,
      @NonNull TextView adfitDesc, @NonNull LinearLayout adfitItemView,
      @NonNull FrameLayout adfitLayout, @NonNull AdFitMediaView adfitMainImage,
      @NonNull TextView adfitTitle, @NonNull ImageView profileIconView) {
    this.rootView = rootView;
    this.adfitButton = adfitButton;
    this.adfitContainerView = adfitContainerView;
    this.adfitDesc = adfitDesc;
    this.adfitItemView = adfitItemView;
    this.adfitLayout = adfitLayout;
    this.adfitMainImage = adfitMainImage;
    this.adfitTitle = adfitTitle;
    this.profileIconView = profileIconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdfitNativeByAdpopcornBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdfitNativeByAdpopcornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params while keeping the
    // inflater from attaching; the addView below attaches only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_adfit_native_by_adpopcorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdfitNativeByAdpopcornBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the view that was not
    // found. For example, if adfit_desc is absent, the button and container were found and the
    // message names adfit_desc.
    missingId: {
      id = R.id.adfit_button;
      Button adfitButton = ViewBindings.findChildViewById(rootView, id);
      if (adfitButton == null) {
        break missingId;
      }

      id = R.id.adfit_containerView;
      AdFitNativeAdView adfitContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adfitContainerView == null) {
        break missingId;
      }

      id = R.id.adfit_desc;
      TextView adfitDesc = ViewBindings.findChildViewById(rootView, id);
      if (adfitDesc == null) {
        break missingId;
      }

      id = R.id.adfit_itemView;
      LinearLayout adfitItemView = ViewBindings.findChildViewById(rootView, id);
      if (adfitItemView == null) {
        break missingId;
      }

      // The root itself fills this field, so a root that is not a FrameLayout fails here with
      // ClassCastException rather than the missing-view error.
      FrameLayout adfitLayout = (FrameLayout) rootView;

      id = R.id.adfit_main_image;
      AdFitMediaView adfitMainImage = ViewBindings.findChildViewById(rootView, id);
      if (adfitMainImage == null) {
        break missingId;
      }

      id = R.id.adfit_title;
      TextView adfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (adfitTitle == null) {
        break missingId;
      }

      id = R.id.profileIconView;
      ImageView profileIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconView == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new LayoutAdfitNativeByAdpopcornBinding((FrameLayout) rootView, adfitButton,
          adfitContainerView, adfitDesc, adfitItemView, adfitLayout, adfitMainImage, adfitTitle,
          profileIconView);
    }
    // getResourceName turns the int id into its full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
