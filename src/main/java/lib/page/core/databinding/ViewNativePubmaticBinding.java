/*
 * Inflates or wraps R.layout.view_native_pubmatic, whose root is a POBNativeAdSmallTemplateView
 * from the imported native-ad library, and exposes four required children plus that root. Both
 * inflate overloads end in bind, the only path to the private constructor. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pubmatic.sdk.nativead.views.POBNativeAdSmallTemplateView;

import lib.page.core.R;

public final class ViewNativePubmaticBinding implements ViewBinding {
  @NonNull
  private final POBNativeAdSmallTemplateView rootView;

  /**
   * Same object as the root: bind assigns it by casting rootView, not through an id lookup.
   */
  @NonNull
  public final POBNativeAdSmallTemplateView background;

  @NonNull
  public final Button ctaText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView title;

  private ViewNativePubmaticBinding(@NonNull POBNativeAdSmallTemplateView rootView,
      @NonNull POBNativeAdSmallTemplateView background, @NonNull Button ctaText,
      @NonNull TextView desc, @NonNull ImageView iconImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.ctaText = ctaText;
    this.desc = desc;
    this.iconImage = iconImage;
    this.title = title;
  }

  @Override
  @NonNull
  public POBNativeAdSmallTemplateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativePubmaticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativePubmaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false means parent only supplies layout parameters; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_native_pubmatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativePubmaticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child could be reported.
      POBNativeAdSmallTemplateView background = (POBNativeAdSmallTemplateView) rootView;

      id = R.id.cta_text;
      Button ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewNativePubmaticBinding((POBNativeAdSmallTemplateView) rootView, background,
          ctaText, desc, iconImage, title);
    }
    // Reached only by a break; e.g. if cta_text is found but desc is not, id holds R.id.desc and
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
