/*
 * View binding for the view_security_pin layout. It holds a keypad of ten digit Buttons, a dot
 * Button and a cancel ImageButton, two LinearLayout forms, four nested slot bindings, an ImageView
 * and two TextViews. inflate creates the tree and passes it to bind, which resolves every child by
 * id in a fixed order and fails at the first one missing. The four slots are sub-layouts, so bind
 * hands each found view to ItemSecurityPinHideBinding.bind and stores that binding instead of the
 * raw view. bg and the private root are the same ConstraintLayout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ViewSecurityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final Button buttonKeypad0;

  @NonNull
  public final Button buttonKeypad1;

  @NonNull
  public final Button buttonKeypad2;

  @NonNull
  public final Button buttonKeypad3;

  @NonNull
  public final Button buttonKeypad4;

  @NonNull
  public final Button buttonKeypad5;

  @NonNull
  public final Button buttonKeypad6;

  @NonNull
  public final Button buttonKeypad7;

  @NonNull
  public final Button buttonKeypad8;

  @NonNull
  public final Button buttonKeypad9;

  @NonNull
  public final ImageButton buttonKeypadCancel;

  @NonNull
  public final Button buttonKeypadDot;

  @NonNull
  public final LinearLayout formInput;

  @NonNull
  public final LinearLayout formTitle;

  /**
   * A nested binding for a slot view. The four slots share one binding class and differ only by
   * the id each was found under.
   */
  @NonNull
  public final ItemSecurityPinHideBinding pinHide1;

  @NonNull
  public final ItemSecurityPinHideBinding pinHide2;

  @NonNull
  public final ItemSecurityPinHideBinding pinHide3;

  @NonNull
  public final ItemSecurityPinHideBinding pinHide4;

  @NonNull
  public final ImageView pinMark;

  @NonNull
  public final TextView textPinTitle;

  @NonNull
  public final TextView textWarningNotMatch;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument arrives null.
   */
  private ViewSecurityPinBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull Button buttonKeypad0, @NonNull Button buttonKeypad1, @NonNull Button buttonKeypad2,
      @NonNull Button buttonKeypad3, @NonNull Button buttonKeypad4, @NonNull Button buttonKeypad5,
      @NonNull Button buttonKeypad6, @NonNull Button buttonKeypad7, @NonNull Button buttonKeypad8,
      @NonNull Button buttonKeypad9, @NonNull ImageButton buttonKeypadCancel,
      @NonNull Button buttonKeypadDot, @NonNull LinearLayout formInput,
      @NonNull LinearLayout formTitle, @NonNull ItemSecurityPinHideBinding pinHide1,
      @NonNull ItemSecurityPinHideBinding pinHide2, @NonNull ItemSecurityPinHideBinding pinHide3,
      @NonNull ItemSecurityPinHideBinding pinHide4, @NonNull ImageView pinMark,
      @NonNull TextView textPinTitle, @NonNull TextView textWarningNotMatch) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonKeypad0 = buttonKeypad0;
    this.buttonKeypad1 = buttonKeypad1;
    this.buttonKeypad2 = buttonKeypad2;
    this.buttonKeypad3 = buttonKeypad3;
    this.buttonKeypad4 = buttonKeypad4;
    this.buttonKeypad5 = buttonKeypad5;
    this.buttonKeypad6 = buttonKeypad6;
    this.buttonKeypad7 = buttonKeypad7;
    this.buttonKeypad8 = buttonKeypad8;
    this.buttonKeypad9 = buttonKeypad9;
    this.buttonKeypadCancel = buttonKeypadCancel;
    this.buttonKeypadDot = buttonKeypadDot;
    this.formInput = formInput;
    this.formTitle = formTitle;
    this.pinHide1 = pinHide1;
    this.pinHide2 = pinHide2;
    this.pinHide3 = pinHide3;
    this.pinHide4 = pinHide4;
    this.pinMark = pinMark;
    this.textPinTitle = textPinTitle;
    this.textWarningNotMatch = textWarningNotMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecurityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecurityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as what bind receives; any attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.view_security_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecurityPinBinding bind(@NonNull View rootView) {
    // id always holds the id last tried, which is what the error path reports.
    int id;
    // Every failed lookup breaks out of this block to the error path, so the return inside is
    // reached only when all views were found.
    missingId: {
      // The root doubles as bg, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first null, so only the earliest missing id
      // is reported. For example, if button_keypad_3 and pin_mark are both absent, the message
      // names only button_keypad_3.
      id = R.id.button_keypad_0;
      Button buttonKeypad0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad0 == null) {
        break missingId;
      }

      id = R.id.button_keypad_1;
      Button buttonKeypad1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad1 == null) {
        break missingId;
      }

      id = R.id.button_keypad_2;
      Button buttonKeypad2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad2 == null) {
        break missingId;
      }

      id = R.id.button_keypad_3;
      Button buttonKeypad3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad3 == null) {
        break missingId;
      }

      id = R.id.button_keypad_4;
      Button buttonKeypad4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad4 == null) {
        break missingId;
      }

      id = R.id.button_keypad_5;
      Button buttonKeypad5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad5 == null) {
        break missingId;
      }

      id = R.id.button_keypad_6;
      Button buttonKeypad6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad6 == null) {
        break missingId;
      }

      id = R.id.button_keypad_7;
      Button buttonKeypad7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad7 == null) {
        break missingId;
      }

      id = R.id.button_keypad_8;
      Button buttonKeypad8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad8 == null) {
        break missingId;
      }

      id = R.id.button_keypad_9;
      Button buttonKeypad9 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypad9 == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the caller asks for. A button_keypad_cancel that
      // is not an ImageButton therefore fails with ClassCastException here, not with the
      // missing-id message.
      id = R.id.button_keypad_cancel;
      ImageButton buttonKeypadCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypadCancel == null) {
        break missingId;
      }

      id = R.id.button_keypad_dot;
      Button buttonKeypadDot = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeypadDot == null) {
        break missingId;
      }

      // The two forms are only looked up and stored; their own children are not resolved by this
      // binding.
      id = R.id.form_input;
      LinearLayout formInput = ViewBindings.findChildViewById(rootView, id);
      if (formInput == null) {
        break missingId;
      }

      id = R.id.form_title;
      LinearLayout formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.pin_hide1;
      // Looked up as a plain View because it is the root of a nested layout. The null check has to
      // come before the nested bind, which takes a non-null view.
      View pinHide1 = ViewBindings.findChildViewById(rootView, id);
      if (pinHide1 == null) {
        break missingId;
      }
      // Whatever the nested bind throws is not caught here. It goes straight to the caller instead
      // of through the missing-id message below.
      ItemSecurityPinHideBinding binding_pinHide1 = ItemSecurityPinHideBinding.bind(pinHide1);

      // Slots 2 to 4 follow the same order as slot 1: find, check for null, then bind the nested
      // view. Each slot keeps its own binding so the four can be updated independently.
      id = R.id.pin_hide2;
      View pinHide2 = ViewBindings.findChildViewById(rootView, id);
      if (pinHide2 == null) {
        break missingId;
      }
      ItemSecurityPinHideBinding binding_pinHide2 = ItemSecurityPinHideBinding.bind(pinHide2);

      id = R.id.pin_hide3;
      View pinHide3 = ViewBindings.findChildViewById(rootView, id);
      if (pinHide3 == null) {
        break missingId;
      }
      ItemSecurityPinHideBinding binding_pinHide3 = ItemSecurityPinHideBinding.bind(pinHide3);

      id = R.id.pin_hide4;
      View pinHide4 = ViewBindings.findChildViewById(rootView, id);
      if (pinHide4 == null) {
        break missingId;
      }
      ItemSecurityPinHideBinding binding_pinHide4 = ItemSecurityPinHideBinding.bind(pinHide4);

      // pin_mark is the only ImageView looked up here; its type is fixed by the variable it is
      // assigned to.
      id = R.id.pin_mark;
      ImageView pinMark = ViewBindings.findChildViewById(rootView, id);
      if (pinMark == null) {
        break missingId;
      }

      id = R.id.text_pin_title;
      TextView textPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPinTitle == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all 21 lookups succeeded.
      id = R.id.text_warning_not_match;
      TextView textWarningNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (textWarningNotMatch == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as bg, in the order the
      // constructor declares its parameters.
      return new ViewSecurityPinBinding((ConstraintLayout) rootView, bg, buttonKeypad0,
          buttonKeypad1, buttonKeypad2, buttonKeypad3, buttonKeypad4, buttonKeypad5, buttonKeypad6,
          buttonKeypad7, buttonKeypad8, buttonKeypad9, buttonKeypadCancel, buttonKeypadDot,
          formInput, formTitle, binding_pinHide1, binding_pinHide2, binding_pinHide3,
          binding_pinHide4, pinMark, textPinTitle, textWarningNotMatch);
    }
    // The message is built from the last id attempted. For example, a missing form_title reports
    // that id's resource name, and no view from later in the order is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
