/*
 * Binds layout_loading, whose LinearLayout root must contain a single required icon_loading
 * ImageView. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up the icon and throws a NullPointerException naming the id if it is absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLoading;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLoading) {
    this.rootView = rootView;
    this.iconLoading = iconLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only supplies layout params, and attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A missing icon breaks out of this labeled block to the error below.
    missingId: {
      id = R.id.icon_loading;
      ImageView iconLoading = ViewBindings.findChildViewById(rootView, id);
      if (iconLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutLoadingBinding((LinearLayout) rootView, iconLoading);
    }
    // id still holds the icon_loading id here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
