/*
 * Binds the dialog_quiz_skip_simple_right_icon_noti layout to an object holding its root
 * LinearLayout, an ImageView and a TextView. inflate reads that layout and passes its root to
 * bind, which looks up icon_noti and then text_state. It uses the same R.id.icon_noti constant as
 * DialogQuizResultIconNotiBinding, but each binding looks it up only inside the view tree it was
 * given.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogQuizSkipSimpleRightIconNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNoti;

  @NonNull
  public final TextView textState;

  private DialogQuizSkipSimpleRightIconNotiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconNoti, @NonNull TextView textState) {
    this.rootView = rootView;
    this.iconNoti = iconNoti;
    this.textState = textState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuizSkipSimpleRightIconNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuizSkipSimpleRightIconNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true, addView does it afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_quiz_skip_simple_right_icon_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuizSkipSimpleRightIconNotiBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.icon_noti;
      ImageView iconNoti = ViewBindings.findChildViewById(rootView, id);
      if (iconNoti == null) {
        break missingId;
      }

      // Reached only once icon_noti was found. If text_state is absent, the exception names it,
      // since id now holds R.id.text_state.
      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      // Both views were found here; the cast requires the root to be a LinearLayout.
      return new DialogQuizSkipSimpleRightIconNotiBinding((LinearLayout) rootView, iconNoti,
          textState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
