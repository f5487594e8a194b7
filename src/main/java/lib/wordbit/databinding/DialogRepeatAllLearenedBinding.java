/*
 * Binds the dialog_repeat_all_learened layout to an object holding its root LinearLayout, a
 * Button, a TextView and two plain View fields. inflate reads the layout resource and forwards the
 * root to bind. bind checks button_continue, title_congrats, view_bottom and view_top in that
 * order and returns an instance only when all four are present.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogRepeatAllLearenedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView titleCongrats;

  /**
   * viewBottom and viewTop are typed as View, so any view class carrying these ids is accepted.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only through bind, after every argument has been checked for null.
   */
  private DialogRepeatAllLearenedBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonContinue, @NonNull TextView titleCongrats, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.titleCongrats = titleCongrats;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatAllLearenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatAllLearenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root. With true it would return
    // parent, and the cast to LinearLayout in bind could fail.
    View root = inflater.inflate(R.layout.dialog_repeat_all_learened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatAllLearenedBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.title_congrats;
      TextView titleCongrats = ViewBindings.findChildViewById(rootView, id);
      if (titleCongrats == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast requires the root to be a LinearLayout.
      return new DialogRepeatAllLearenedBinding((LinearLayout) rootView, buttonContinue,
          titleCongrats, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
