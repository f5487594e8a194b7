/*
 * Holds typed references to the views of the dialog_alert_2_button layout, whose LinearLayout root
 * has nine children looked up by id. Both inflate overloads end in bind. bind builds an instance
 * through the private constructor only when every child is found. Otherwise it throws, naming the
 * first id that could not be found. Callers then use the public final fields for single views and
 * getRoot for the whole tree.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Instances come only from bind, so once one is returned every field holds a found view and none
 * is null.
 */
public final class DialogAlert2ButtonBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout;
   * bind's cast is what makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to create an instance; it just stores the references and
   * checks nothing itself.
   */
  private DialogAlert2ButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull View dividerButton,
      @NonNull ImageView iconTitle, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutTitle, @NonNull TextView textDes, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.iconTitle = iconTitle;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.textDes = textDes;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlert2ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlert2ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent is used only to build layout params,
    // and the attach is done by addView below, so the view handed to bind is the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_alert_2_button, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlert2ButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the failing value; reaching the return means all nine were found. Example: if both
    // button_ok and text_des are absent, button_ok is checked first, so it is the one named.
    missingId: {
      id = R.id.bg;
      LinearLayout bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here even though every child was found.
      return new DialogAlert2ButtonBinding((LinearLayout) rootView, bg, buttonCancel, buttonOk,
          dividerButton, iconTitle, layoutButton, layoutTitle, textDes, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and the
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
