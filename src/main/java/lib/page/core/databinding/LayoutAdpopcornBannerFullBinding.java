/*
 * Binds layout_adpopcorn_banner_full with view binding. inflate always inflates without attaching
 * and adds the root to parent only on request. bind then looks up the four required children by id
 * and wraps them together with the ConstraintLayout root. A missing child stops construction with
 * an exception naming its id, so a returned binding has every field set.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd;

import lib.page.core.R;

public final class LayoutAdpopcornBannerFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button adClose;

  @NonNull
  public final TextView adIcon;

  @NonNull
  public final AdPopcornSSPBannerAd banner;

  @NonNull
  public final ImageButton progressCloseBtn;

  private LayoutAdpopcornBannerFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button adClose, @NonNull TextView adIcon, @NonNull AdPopcornSSPBannerAd banner,
      @NonNull ImageButton progressCloseBtn) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adIcon = adIcon;
    this.banner = banner;
    this.progressCloseBtn = progressCloseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent, while the add itself
    // is left to the step below.
    View root = inflater.inflate(R.layout.layout_adpopcorn_banner_full, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdpopcornBannerFullBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so when a check breaks out of this block, id still names
    // the view that was missing.
    missingId: {
      id = R.id.ad_close;
      Button adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      TextView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.banner;
      AdPopcornSSPBannerAd banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.progress_close_btn;
      ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressCloseBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException.
      return new LayoutAdpopcornBannerFullBinding((ConstraintLayout) rootView, adClose, adIcon,
          banner, progressCloseBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
