/*
 * View binding for dialog_share_reward, holding its close ImageView and OK Button under a
 * LinearLayout root. bind finds both by id in order and throws a NullPointerException naming the
 * first one absent, so it returns only complete bindings.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogShareRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnOk;

  private DialogShareRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand if asked. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view not found. If btn_close is
    // missing, btn_ok is never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type throws a
      // ClassCastException.
      return new DialogShareRewardBinding((LinearLayout) rootView, btnClose, btnOk);
    }
    // The message carries the full resource name of the missing id, such as its package, type and
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
