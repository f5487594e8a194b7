/*
 * Wraps the inflated full-screen AdFit native ad layout, whose root is an AdFitNativeAdView, and
 * exposes typed fields for its close controls, ad icon, texts, media view and containers. inflate
 * creates the tree without attaching it, adds it to the parent only on request, and passes it to
 * bind. bind looks up eleven required children by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. The root itself fills both rootView and
 * adfitLayout.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
public final class LayoutAdfitNativeFullByAdpopcornBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as adfitLayout.
   */
  @NonNull
  private final AdFitNativeAdView rootView;

  @NonNull
  public final Button adClose;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final Button adfitButton;

  @NonNull
  public final TextView adfitDesc;

  /**
   * Not a child view: bind assigns the cast root here.
   */
  @NonNull
  public final AdFitNativeAdView adfitLayout;

  @NonNull
  public final AdFitMediaView adfitMainImage;

  @NonNull
  public final TextView adfitTitle;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout infoField;

  @NonNull
  public final ImageView profileIconView;

  @NonNull
  public final ImageButton progressCloseBtn;

  @NonNull
  public final TextView secondary;

  private LayoutAdfitNativeFullByAdpopcornBinding(@NonNull AdFitNativeAdView rootView,
      @NonNull Button adClose, @NonNull ImageView adIcon, @NonNull Button adfitButton,
      @NonNull TextView adfitDesc, @NonNull AdFitNativeAdView adfitLayout,
      @NonNull AdFitMediaView adfitMainImage, @NonNull TextView adfitTitle,
      @NonNull LinearLayout fieldButton, @NonNull LinearLayout infoField,
      @NonNull ImageView profileIconView, @NonNull ImageButton progressCloseBtn,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.adfitButton = adfitButton;
    this.adfitDesc = adfitDesc;
    this.adfitLayout = adfitLayout;
    this.adfitMainImage = adfitMainImage;
    this.adfitTitle = adfitTitle;
    this.fieldButton = fieldButton;
    this.infoField = infoField;
    this.profileIconView = profileIconView;
    this.progressCloseBtn = progressCloseBtn;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public AdFitNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdfitNativeFullByAdpopcornBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdfitNativeFullByAdpopcornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false stops the inflater from attaching; addView
    // below attaches only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_adfit_native_full_by_adpopcorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdfitNativeFullByAdpopcornBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned just before each lookup, so after a break it names the missing view. For
    // example, if field_button is absent, the six earlier lookups succeeded and the error names
    // field_button.
    missingId: {
      id = R.id.ad_close;
      Button adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adfit_button;
      Button adfitButton = ViewBindings.findChildViewById(rootView, id);
      if (adfitButton == null) {
        break missingId;
      }

      id = R.id.adfit_desc;
      TextView adfitDesc = ViewBindings.findChildViewById(rootView, id);
      if (adfitDesc == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException, not the missing-view error.
      AdFitNativeAdView adfitLayout = (AdFitNativeAdView) rootView;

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

      id = R.id.field_button;
      LinearLayout fieldButton = ViewBindings.findChildViewById(rootView, id);
      if (fieldButton == null) {
        break missingId;
      }

      id = R.id.info_field;
      LinearLayout infoField = ViewBindings.findChildViewById(rootView, id);
      if (infoField == null) {
        break missingId;
      }

      id = R.id.profileIconView;
      ImageView profileIconView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconView == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every argument passed here is
      // non-null.
      return new LayoutAdfitNativeFullByAdpopcornBinding((AdFitNativeAdView) rootView, adClose,
          adIcon, adfitButton, adfitDesc, adfitLayout, adfitMainImage, adfitTitle, fieldButton,
          infoField, profileIconView, progressCloseBtn, secondary);
    }
    // getResourceName gives the id's full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
