/*
 * Holds typed references to the dialog_phone_permission layout: a LinearLayout root and fourteen
 * named children, among them three ConstraintLayout containers, an image button, four images and
 * six text views. inflate first inflates the layout; bind then resolves every child by ID and
 * passes them all to the private constructor in one call. A binding is never partly built: either
 * all fourteen views are found, or an exception names the first missing one.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class DialogPhonePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnCallPermission;

  /**
   * bind assigns the view found under btn_cancel to this TextView type. A view of another type
   * under that ID fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ConstraintLayout btnPerformancePermission;

  @NonNull
  public final ConstraintLayout fieldAll;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCallCheck;

  @NonNull
  public final ImageView imgEmotion;

  @NonNull
  public final ImageView imgPerformanceCheck;

  @NonNull
  public final TextView labelPerformance;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView textBubble;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private DialogPhonePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnCallPermission, @NonNull TextView btnCancel,
      @NonNull ImageButton btnInfo, @NonNull ConstraintLayout btnPerformancePermission,
      @NonNull ConstraintLayout fieldAll, @NonNull ImageView imgBg,
      @NonNull ImageView imgCallCheck, @NonNull ImageView imgEmotion,
      @NonNull ImageView imgPerformanceCheck, @NonNull TextView labelPerformance,
      @NonNull TextView labelPhone, @NonNull TextView textBubble, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnCallPermission = btnCallPermission;
    this.btnCancel = btnCancel;
    this.btnInfo = btnInfo;
    this.btnPerformancePermission = btnPerformancePermission;
    this.fieldAll = fieldAll;
    this.imgBg = imgBg;
    this.imgCallCheck = imgCallCheck;
    this.imgEmotion = imgEmotion;
    this.imgPerformanceCheck = imgPerformanceCheck;
    this.labelPerformance = labelPerformance;
    this.labelPhone = labelPhone;
    this.textBubble = textBubble;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached from parent and adds the view only when attachToParent is true, so bind
    // always receives the layout root rather than parent. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_phone_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonePermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID order here matches the constructor arguments. The first null lookup breaks out with
    // its ID still in id; for example, if img_emotion is missing, the seven lookups before it
    // succeed and the exception names img_emotion.
    missingId: {
      id = R.id.btn_call_permission;
      ConstraintLayout btnCallPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPermission == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_performance_permission;
      ConstraintLayout btnPerformancePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnPerformancePermission == null) {
        break missingId;
      }

      id = R.id.field_all;
      ConstraintLayout fieldAll = ViewBindings.findChildViewById(rootView, id);
      if (fieldAll == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_call_check;
      ImageView imgCallCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCallCheck == null) {
        break missingId;
      }

      id = R.id.img_emotion;
      ImageView imgEmotion = ViewBindings.findChildViewById(rootView, id);
      if (imgEmotion == null) {
        break missingId;
      }

      id = R.id.img_performance_check;
      ImageView imgPerformanceCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgPerformanceCheck == null) {
        break missingId;
      }

      id = R.id.label_performance;
      TextView labelPerformance = ViewBindings.findChildViewById(rootView, id);
      if (labelPerformance == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      id = R.id.text_bubble;
      TextView textBubble = ViewBindings.findChildViewById(rootView, id);
      if (textBubble == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogPhonePermissionBinding((LinearLayout) rootView, btnCallPermission, btnCancel,
          btnInfo, btnPerformancePermission, fieldAll, imgBg, imgCallCheck, imgEmotion,
          imgPerformanceCheck, labelPerformance, labelPhone, textBubble, textSubtitle, textTitle);
    }
    // Reached only through a break, so id is always one of the fourteen IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
