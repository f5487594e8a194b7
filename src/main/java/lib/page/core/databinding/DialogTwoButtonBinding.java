/*
 * Binds the dialog_two_button layout, exposing its LinearLayout root and ten children: two
 * buttons, a divider view, three LinearLayout sections, a title image and three text views.
 * Callers get an instance only from inflate or bind. inflate builds the view tree and hands it to
 * bind, which finds every child by ID before calling the private constructor. Because every field
 * is final and checked for null in bind, code holding a binding can use any of its views without
 * null checks.
 */
package lib.page.core.databinding;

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

import lib.page.core.R;

public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout fieldButtons;

  /**
   * A separate child found under field_root. It is not the rootView returned by getRoot, since
   * findChildViewById searches the views beneath rootView.
   */
  @NonNull
  public final LinearLayout fieldRoot;

  @NonNull
  public final LinearLayout fieldTitle;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final TextView textTitle;

  private DialogTwoButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDone, @NonNull View dividerButton, @NonNull LinearLayout fieldButtons,
      @NonNull LinearLayout fieldRoot, @NonNull LinearLayout fieldTitle,
      @NonNull ImageView imgTitle, @NonNull TextView textDes, @NonNull TextView textExtra,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.dividerButton = dividerButton;
    this.fieldButtons = fieldButtons;
    this.fieldRoot = fieldRoot;
    this.fieldTitle = fieldTitle;
    this.imgTitle = imgTitle;
    this.textDes = textDes;
    this.textExtra = textExtra;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root. The addView below
    // does the attaching when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order. If, say, btn_cancel and btn_done are present but
    // divider_button is not, the block exits with id set to R.id.divider_button.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.field_buttons;
      LinearLayout fieldButtons = ViewBindings.findChildViewById(rootView, id);
      if (fieldButtons == null) {
        break missingId;
      }

      id = R.id.field_root;
      LinearLayout fieldRoot = ViewBindings.findChildViewById(rootView, id);
      if (fieldRoot == null) {
        break missingId;
      }

      id = R.id.field_title;
      LinearLayout fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.text_des;
      TextView textDes = ViewBindings.findChildViewById(rootView, id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_extra;
      TextView textExtra = ViewBindings.findChildViewById(rootView, id);
      if (textExtra == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All ten children are non-null here; only the cast of rootView to LinearLayout can still
      // fail.
      return new DialogTwoButtonBinding((LinearLayout) rootView, btnCancel, btnDone, dividerButton,
          fieldButtons, fieldRoot, fieldTitle, imgTitle, textDes, textExtra, textTitle);
    }
    // The numeric ID is converted to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
