/*
 * Wraps the inflated layout_floating_delivery_anim view tree in typed references, so callers can
 * reach its views without repeated lookups. Both inflate overloads pass the new root to bind. bind
 * finds each required child by resource ID in a fixed order, then either builds the binding or
 * throws naming the first ID not found. The root RelativeLayout is exposed twice, as getRoot and
 * as quizFlagField, and every reference is final, so a binding describes one inflated tree for its
 * whole life.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class LayoutFloatingDeliveryAnimBinding implements ViewBinding {
  /**
   * Same object as quizFlagField; bind casts the bound view to RelativeLayout, so getRoot returns
   * exactly the tree that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgField;

  @NonNull
  public final View flagBg;

  @NonNull
  public final TextView flagComment;

  @NonNull
  public final TextView flagSubComment;

  @NonNull
  public final ImageView iconFlagComment;

  @NonNull
  public final ImageView iconFlagImage;

  @NonNull
  public final ImageView iconFlagLeft;

  @NonNull
  public final ConstraintLayout quizFlagBtn;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * always refer to one object.
   */
  @NonNull
  public final RelativeLayout quizFlagField;

  @NonNull
  public final TextView textDeliveryCount;

  @NonNull
  public final TextView textDeliveryCount2;

  @NonNull
  public final RelativeLayout textField;

  /**
   * Private, so instances come only from bind after every required view has been found; the
   * argument order must match the call at the end of bind.
   */
  private LayoutFloatingDeliveryAnimBinding(@NonNull RelativeLayout rootView,
      @NonNull View bgField, @NonNull View flagBg, @NonNull TextView flagComment,
      @NonNull TextView flagSubComment, @NonNull ImageView iconFlagComment,
      @NonNull ImageView iconFlagImage, @NonNull ImageView iconFlagLeft,
      @NonNull ConstraintLayout quizFlagBtn, @NonNull RelativeLayout quizFlagField,
      @NonNull TextView textDeliveryCount, @NonNull TextView textDeliveryCount2,
      @NonNull RelativeLayout textField) {
    this.rootView = rootView;
    this.bgField = bgField;
    this.flagBg = flagBg;
    this.flagComment = flagComment;
    this.flagSubComment = flagSubComment;
    this.iconFlagComment = iconFlagComment;
    this.iconFlagImage = iconFlagImage;
    this.iconFlagLeft = iconFlagLeft;
    this.quizFlagBtn = quizFlagBtn;
    this.quizFlagField = quizFlagField;
    this.textDeliveryCount = textDeliveryCount;
    this.textDeliveryCount2 = textDeliveryCount2;
    this.textField = textField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingDeliveryAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingDeliveryAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can build layout params for the root from it.
    // Attachment is always false here and done by addView below, so bind receives this layout's
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_floating_delivery_anim, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingDeliveryAnimBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; each step writes it before searching, so after a
    // break it names the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while a run that finds every
    // view returns from inside and never reaches it.
    missingId: {
      id = R.id.bg_field;
      View bgField = ViewBindings.findChildViewById(rootView, id);
      if (bgField == null) {
        break missingId;
      }

      id = R.id.flag_bg;
      View flagBg = ViewBindings.findChildViewById(rootView, id);
      if (flagBg == null) {
        break missingId;
      }

      id = R.id.flag_comment;
      TextView flagComment = ViewBindings.findChildViewById(rootView, id);
      if (flagComment == null) {
        break missingId;
      }

      id = R.id.flag_sub_comment;
      TextView flagSubComment = ViewBindings.findChildViewById(rootView, id);
      if (flagSubComment == null) {
        break missingId;
      }

      id = R.id.icon_flag_comment;
      ImageView iconFlagComment = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagComment == null) {
        break missingId;
      }

      id = R.id.icon_flag_image;
      ImageView iconFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagImage == null) {
        break missingId;
      }

      id = R.id.icon_flag_left;
      ImageView iconFlagLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconFlagLeft == null) {
        break missingId;
      }

      id = R.id.quiz_flag_btn;
      ConstraintLayout quizFlagBtn = ViewBindings.findChildViewById(rootView, id);
      if (quizFlagBtn == null) {
        break missingId;
      }

      // The root view itself fills this role, so it is cast rather than searched for; a root that
      // is not a RelativeLayout fails here with ClassCastException instead of the missing-ID
      // message.
      RelativeLayout quizFlagField = (RelativeLayout) rootView;

      id = R.id.text_delivery_count;
      TextView textDeliveryCount = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount == null) {
        break missingId;
      }

      id = R.id.text_delivery_count2;
      TextView textDeliveryCount2 = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCount2 == null) {
        break missingId;
      }

      id = R.id.text_field;
      RelativeLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      return new LayoutFloatingDeliveryAnimBinding((RelativeLayout) rootView, bgField, flagBg,
          flagComment, flagSubComment, iconFlagComment, iconFlagImage, iconFlagLeft, quizFlagBtn,
          quizFlagField, textDeliveryCount, textDeliveryCount2, textField);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name; for example, a
    // missing flag_comment yields a name ending in "id/flag_comment".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout lacking any required view fails at bind time
    // instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
