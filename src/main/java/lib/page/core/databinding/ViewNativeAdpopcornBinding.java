/*
 * Binds layout view_native_adpopcorn, whose single required child adpopcorn_native_ad_view is
 * wrapped in a nested LayoutAdpopcornBinding instead of being kept as a plain view. Both inflate
 * overloads inflate the layout and pass it to bind. bind finds that child, binds it, and returns a
 * binding rooted at a RelativeLayout, or throws naming the missing id.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class ViewNativeAdpopcornBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutAdpopcornBinding adpopcornNativeAdView;

  private ViewNativeAdpopcornBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAdpopcornBinding adpopcornNativeAdView) {
    this.rootView = rootView;
    this.adpopcornNativeAdView = adpopcornNativeAdView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeAdpopcornBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeAdpopcornBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by addView rather than by the inflater; a true value with a
    // null parent throws.
    View root = inflater.inflate(R.layout.view_native_adpopcorn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeAdpopcornBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.adpopcorn_native_ad_view;
      View adpopcornNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (adpopcornNativeAdView == null) {
        break missingId;
      }
      // The child is found as a plain View and handed to LayoutAdpopcornBinding.bind; the nested
      // binding it returns, not the raw view, is what the adpopcornNativeAdView field holds.
      LayoutAdpopcornBinding binding_adpopcornNativeAdView = LayoutAdpopcornBinding.bind(adpopcornNativeAdView);

      return new ViewNativeAdpopcornBinding((RelativeLayout) rootView, binding_adpopcornNativeAdView
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
