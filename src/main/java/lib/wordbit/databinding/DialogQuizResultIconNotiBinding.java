/*
 * Binds the dialog_quiz_result_icon_noti layout to an object holding its root LinearLayout and one
 * ImageView. inflate reads the layout and passes the result to bind, which requires an icon_noti
 * view below the root.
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

public final class DialogQuizResultIconNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNoti;

  private DialogQuizResultIconNotiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconNoti) {
    this.rootView = rootView;
    this.iconNoti = iconNoti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizResultIconNotiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizResultIconNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the layout root, not parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_quiz_result_icon_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizResultIconNotiBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      // With a single lookup, a failure here always names icon_noti in the exception message.
      id = R.id.icon_noti;
      ImageView iconNoti = ViewBindings.findChildViewById(rootView, id);
      if (iconNoti == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new DialogQuizResultIconNotiBinding((LinearLayout) rootView, iconNoti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
