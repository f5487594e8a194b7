/*
 * Binds layout view_native_exelbid_mediation, one RelativeLayout tree holding two full sets of
 * native ad views. One is an adfit-prefixed set built around AdFitNativeAdView and AdFitMediaView;
 * the other reuses the ids button, desc, imageView, info_img, main_image and title and adds
 * exelbid_itemView. Callers inflate it through either inflate overload or pass an existing tree to
 * bind. bind requires all fourteen children, so a layout that drops either set fails at bind time
 * instead of leaving a null field. The binding itself sets no visibility or content on either set.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.adfit.ads.na.AdFitMediaView;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import lib.page.core.R;

public final class ViewNativeExelbidMediationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button adfitButton;

  /**
   * Declared as AdFitNativeAdView, so the view with id adfit_containerView must be that class; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AdFitNativeAdView adfitContainerView;

  @NonNull
  public final TextView adfitDesc;

  @NonNull
  public final LinearLayout adfitItemView;

  @NonNull
  public final FrameLayout adfitLayout;

  @NonNull
  public final AdFitMediaView adfitMainImage;

  @NonNull
  public final TextView adfitTitle;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout exelbidItemView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView title;

  private ViewNativeExelbidMediationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button adfitButton, @NonNull AdFitNativeAdView adfitContainerView,
      @NonNull TextView adfitDesc, @NonNull LinearLayout adfitItemView,
      @NonNull FrameLayout adfitLayout, @NonNull AdFitMediaView adfitMainImage,
      @NonNull TextView adfitTitle, @NonNull Button button, @NonNull TextView desc,
      @NonNull LinearLayout exelbidItemView, @NonNull ImageView imageView,
      @NonNull ImageView infoImg, @NonNull ImageView mainImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.adfitButton = adfitButton;
    this.adfitContainerView = adfitContainerView;
    this.adfitDesc = adfitDesc;
    this.adfitItemView = adfitItemView;
    this.adfitLayout = adfitLayout;
    this.adfitMainImage = adfitMainImage;
    this.adfitTitle = adfitTitle;
    this.button = button;
    this.desc = desc;
    this.exelbidItemView = exelbidItemView;
    this.imageView = imageView;
    this.infoImg = infoImg;
    this.mainImage = mainImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeExelbidMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeExelbidMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, then added with addView;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_native_exelbid_mediation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeExelbidMediationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The adfit views are checked first, so if both sets are missing the exception names
      // adfit_button and not an id from the second set.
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

      id = R.id.adfit_layout;
      FrameLayout adfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (adfitLayout == null) {
        break missingId;
      }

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

      // From here the ids match those in ViewNativeExelbidBinding and resolve to the same R.id
      // constants. The lookup still covers only this root's subtree.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.exelbid_itemView;
      LinearLayout exelbidItemView = ViewBindings.findChildViewById(rootView, id);
      if (exelbidItemView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, adfit set first. Several fields share
      // a type, for example desc and adfitDesc are both TextView, so swapping two arguments would
      // compile but bind the wrong views.
      return new ViewNativeExelbidMediationBinding((RelativeLayout) rootView, adfitButton,
          adfitContainerView, adfitDesc, adfitItemView, adfitLayout, adfitMainImage, adfitTitle,
          button, desc, exelbidItemView, imageView, infoImg, mainImage, title);
    }
    // Reached only through a break; id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
