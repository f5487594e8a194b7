/*
 * Holds typed references to the container_rect_banner layout's rect_ad_container and rect_ad_type
 * views. inflate inflates without attaching, adds the root to the parent when asked, and passes it
 * to bind. bind finds both children under the root and builds the instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id. The root must be a
 * RelativeLayout, as the final cast requires.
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

public final class ContainerRectBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rectAdContainer;

  @NonNull
  public final TextView rectAdType;

  private ContainerRectBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rectAdContainer, @NonNull TextView rectAdType) {
    this.rootView = rootView;
    this.rectAdContainer = rectAdContainer;
    this.rectAdType = rectAdType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerRectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerRectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent can still supply layout params; the root is added to parent
    // below.
    View root = inflater.inflate(R.layout.container_rect_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerRectBannerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of the first one not found.
    int id;
    // Any failed lookup breaks to the throw after the block; success returns from within it.
    missingId: {
      id = R.id.rect_ad_container;
      RelativeLayout rectAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rectAdContainer == null) {
        break missingId;
      }

      id = R.id.rect_ad_type;
      TextView rectAdType = ViewBindings.findChildViewById(rootView, id);
      if (rectAdType == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout, even when both children
      // exist.
      return new ContainerRectBannerBinding((RelativeLayout) rootView, rectAdContainer, rectAdType);
    }
    // The id left in place by the failed lookup is turned into its resource name, e.g.
    // R.id.rect_ad_type when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
