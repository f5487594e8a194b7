/*
 * Binds layout_lottie_anim, whose root view is itself the LottieAnimationView, so there are no
 * children to look up. inflate inflates without attaching, optionally adds the root to the parent,
 * and hands it to bind, which checks for null and casts.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public final class LayoutLottieAnimBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LayoutLottieAnimBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so attaching with addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_lottie_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieAnimBinding bind(@NonNull View rootView) {
    // An explicit null check, because there is no child lookup that would otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new LayoutLottieAnimBinding((LottieAnimationView) rootView);
  }
}
