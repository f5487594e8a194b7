/*
 * Holds typed references to the container_banner layout's ad_container and ad_type views. inflate
 * inflates without attaching, adds the root to the parent when asked, then calls bind. bind looks
 * up both children and builds the instance only if both exist; otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a RelativeLayout because of
 * the final cast.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class ContainerBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final TextView adType;

  private ContainerBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull TextView adType) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adType = adType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so parent still supplies layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.container_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerBannerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the first one not found.
    int id;
    // A failed lookup breaks to the throw after the block; finding both views returns from inside.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_type;
      TextView adType = ViewBindings.findChildViewById(rootView, id);
      if (adType == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even when both children
      // were found.
      return new ContainerBannerBinding((RelativeLayout) rootView, adContainer, adType);
    }
    // If ad_container is missing, id is still R.id.ad_container and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
