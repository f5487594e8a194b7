/*
 * Holds the views of dialog_diamond_lottie: a ConstraintLayout root and a Lottie animation view
 * inside it. Inflation goes through bind, which looks up the animation view by ID and builds the
 * holder, throwing with the missing ID's name if it is absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public final class DialogDiamondLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView dialogLottie;

  @NonNull
  public final ConstraintLayout layoutDialogLottie;

  private DialogDiamondLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView dialogLottie,
      @NonNull ConstraintLayout layoutDialogLottie) {
    this.rootView = rootView;
    this.dialogLottie = dialogLottie;
    this.layoutDialogLottie = layoutDialogLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiamondLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiamondLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterward, so parent only supplies layout parameters; a
    // true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_diamond_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiamondLottieBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Only the animation view is looked up, so the block has a single exit, and id still holds
    // dialog_lottie when the break reaches the error path.
    missingId: {
      id = R.id.dialog_lottie;
      LottieAnimationView dialogLottie = ViewBindings.findChildViewById(rootView, id);
      if (dialogLottie == null) {
        break missingId;
      }

      // layoutDialogLottie is the root itself rather than a child lookup, so that field and
      // getRoot() return the same object.
      ConstraintLayout layoutDialogLottie = (ConstraintLayout) rootView;

      return new DialogDiamondLottieBinding((ConstraintLayout) rootView, dialogLottie,
          layoutDialogLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
