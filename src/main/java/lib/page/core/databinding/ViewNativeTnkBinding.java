/*
 * Inflates or wraps R.layout.view_native_tnk and exposes its seven required children under a
 * RelativeLayout root. Both inflate overloads end in bind, which alone calls the private
 * constructor. bind resolves the ids one at a time in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Callers therefore either get every
 * field set or no binding at all.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewNativeTnkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final FrameLayout nativeAdContent;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final ImageView nativeAdIcon;

  @NonNull
  public final RelativeLayout nativeAdImageLayout;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView nativeAdWatermarkContainer;

  /**
   * Two ImageViews, two TextViews and two of the layout types make same-typed swaps compile
   * silently, so the argument order must match the call at the end of bind.
   */
  private ViewNativeTnkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemView,
      @NonNull FrameLayout nativeAdContent, @NonNull TextView nativeAdDesc,
      @NonNull ImageView nativeAdIcon, @NonNull RelativeLayout nativeAdImageLayout,
      @NonNull TextView nativeAdTitle, @NonNull ImageView nativeAdWatermarkContainer) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.nativeAdContent = nativeAdContent;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdIcon = nativeAdIcon;
    this.nativeAdImageLayout = nativeAdImageLayout;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdWatermarkContainer = nativeAdWatermarkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeTnkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeTnkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout parameters; addView then attaches it,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_native_tnk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeTnkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if itemView is among several missing ids it is the one the message
      // names.
      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.native_ad_content;
      FrameLayout nativeAdContent = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContent == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_icon;
      ImageView nativeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_image_layout;
      RelativeLayout nativeAdImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_watermark_container;
      ImageView nativeAdWatermarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdWatermarkContainer == null) {
        break missingId;
      }

      // The root is cast only once all seven lookups succeed; a root of another type then throws
      // ClassCastException rather than the missing-view error.
      return new ViewNativeTnkBinding((RelativeLayout) rootView, itemView, nativeAdContent,
          nativeAdDesc, nativeAdIcon, nativeAdImageLayout, nativeAdTitle, nativeAdWatermarkContainer);
    }
    // id still holds the failed id; e.g. with itemView, native_ad_content and native_ad_desc
    // present but native_ad_icon absent, the message ends in the package:type/entry name of
    // R.id.native_ad_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
