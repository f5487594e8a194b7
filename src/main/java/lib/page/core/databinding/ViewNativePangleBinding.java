/*
 * Inflates or wraps the layout R.layout.view_native_pangle and exposes its eight required child
 * views as typed final fields, with a RelativeLayout root. Both inflate overloads end in bind,
 * which is the only caller of the private constructor, so every instance has passed the full set
 * of lookups. bind looks up the children one id at a time in a fixed order. If one is absent it
 * throws a NullPointerException naming the first such id, so a caller never receives a partly
 * filled binding.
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

import lib.page.core.R;

public final class ViewNativePangleBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RelativeLayout adLogo;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout adVideo;

  @NonNull
  public final Button creativeBtn;

  @NonNull
  public final LinearLayout itemView;

  private ViewNativePangleBinding(@NonNull RelativeLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull RelativeLayout adLogo,
      @NonNull TextView adTitle, @NonNull FrameLayout adVideo, @NonNull Button creativeBtn,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adLogo = adLogo;
    this.adTitle = adTitle;
    this.adVideo = adVideo;
    this.creativeBtn = creativeBtn;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativePangleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativePangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout parameters; attaching is
    // left to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_native_pangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativePangleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      RelativeLayout adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_video;
      FrameLayout adVideo = ViewBindings.findChildViewById(rootView, id);
      if (adVideo == null) {
        break missingId;
      }

      id = R.id.creative_btn;
      Button creativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (creativeBtn == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view message.
      return new ViewNativePangleBinding((RelativeLayout) rootView, adDesc, adIcon, adImage, adLogo,
          adTitle, adVideo, creativeBtn, itemView);
    }
    // Reached only through a break, with id still holding the last id assigned; e.g. if ad_desc
    // and ad_icon resolve but ad_image does not, id is R.id.ad_image and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
