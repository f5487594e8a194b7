/*
 * Wraps the container_nativead root FrameLayout and binds no child views. inflate optionally
 * attaches the root to the parent and then calls bind, which checks for null and casts the root.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.page.core.R;

public final class ContainerNativeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContainerNativeadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerNativeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerNativeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the root is added below, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.container_nativead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNativeadBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null rootView is checked here and reported as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails with a ClassCastException.
    return new ContainerNativeadBinding((FrameLayout) rootView);
  }
}
