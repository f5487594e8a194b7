/*
 * Holds references to seven child views of a native ad layout rooted in a RelativeLayout: title
 * and description text, an icon, an image, a video container, an action button and an inner
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind resolves every child
 * by id before construction, so a returned binding never has a null field. When a child is
 * missing, bind stops at that id and throws with its resource name.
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

public final class LayoutPangleNativeFromAdpopcornBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout adVideo;

  @NonNull
  public final Button creativeBtn;

  /**
   * A child found by its own id, R.id.itemView; it is separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemView;

  private LayoutPangleNativeFromAdpopcornBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adDesc, @NonNull ImageView adIcon, @NonNull ImageView adImage,
      @NonNull TextView adTitle, @NonNull FrameLayout adVideo, @NonNull Button creativeBtn,
      @NonNull LinearLayout itemView) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.adIcon = adIcon;
    this.adImage = adImage;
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
  public static LayoutPangleNativeFromAdpopcornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPangleNativeFromAdpopcornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The false flag prevents attaching during inflation,
    // so the root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pangle_native_from_adpopcorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPangleNativeFromAdpopcornBinding bind(@NonNull View rootView) {
    // id is kept up to date before each lookup, so after a break it still names the view that was
    // not found.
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

      // This is the last lookup. Reaching the return below means all seven children were present.
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type fails here with a
      // ClassCastException.
      return new LayoutPangleNativeFromAdpopcornBinding((RelativeLayout) rootView, adDesc, adIcon,
          adImage, adTitle, adVideo, creativeBtn, itemView);
    }
    // getResourceName gives the full name of the failing id, so the message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
