/*
 * Gives typed access to a native-ad layout: a RelativeLayout root with seven child views. Both
 * inflate overloads create the view and pass it to bind, which can also be called on an existing
 * view. bind looks up the children by id in a fixed order and builds the object only when all
 * seven are found. The fields are set once in the private constructor.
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

public final class LayoutApplovinNativeBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout itemView;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field holds null.
   */
  private LayoutApplovinNativeBinding(@NonNull RelativeLayout rootView, @NonNull TextView adDesc,
      @NonNull ImageView adIcon, @NonNull ImageView adImage, @NonNull TextView adTitle,
      @NonNull FrameLayout adVideo, @NonNull Button creativeBtn, @NonNull LinearLayout itemView) {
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
  public static LayoutApplovinNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplovinNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the view detached; attaching happens
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_applovin_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplovinNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ad_desc;
      // The search covers the views below rootView, not rootView itself; a view of another class
      // under this id throws ClassCastException at the assignment.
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

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with a ClassCastException.
      return new LayoutApplovinNativeBinding((RelativeLayout) rootView, adDesc, adIcon, adImage,
          adTitle, adVideo, creativeBtn, itemView);
    }
    // For example, if ad_video is absent, id still holds R.id.ad_video, and its resource name goes
    // into the message even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
