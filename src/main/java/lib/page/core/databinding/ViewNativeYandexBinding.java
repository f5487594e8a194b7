/*
 * Wraps the root of the view_native_yandex layout as a ViewBinding that exposes only that root,
 * with no child view fields and no child lookups.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

public final class ViewNativeYandexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewNativeYandexBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeYandexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeYandexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent by hand only when asked;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.view_native_yandex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeYandexBinding bind(@NonNull View rootView) {
    // This null check is the only check bind makes: a null root throws with the message rootView,
    // and any non-null view is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNativeYandexBinding(rootView);
  }
}
