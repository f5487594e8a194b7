/*
 * Wraps the dialog_repeat_setting layout and exposes fifteen of its child views as typed fields.
 * The children include buttons, a checkbox, a seek bar, text labels and several LinearLayout
 * containers. Either inflate overload inflates the layout without attaching it, adds it to the
 * parent when asked, and passes the layout root to bind. bind resolves the children one by one in
 * a fixed order and casts the root to LinearLayout. If any child is absent, bind throws
 * NullPointerException naming the first missing ID, so callers receive either a fully populated
 * binding or none.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogRepeatSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this view up among the root's descendants, so it is a different view from rootView
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonConfirm;

  /**
   * This field is a LinearLayout although its name says button. The view with this ID must really
   * be a LinearLayout for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout buttonGoNextSet;

  @NonNull
  public final CheckBox checkOnOff;

  @NonNull
  public final ImageView imageGoNextSet;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SeekBar seekRepeatCount;

  @NonNull
  public final TextView textDesRepeatCount;

  @NonNull
  public final TextView textGoNextSet;

  @NonNull
  public final TextView textRefreshTime;

  @NonNull
  public final TextView textRepeatCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleBg;

  @NonNull
  public final TextView titleCount;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind null-checks
   * each of the fifteen views before calling it.
   */
  private DialogRepeatSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonCancel, @NonNull Button buttonConfirm,
      @NonNull LinearLayout buttonGoNextSet, @NonNull CheckBox checkOnOff,
      @NonNull ImageView imageGoNextSet, @NonNull LinearLayout layoutContent,
      @NonNull SeekBar seekRepeatCount, @NonNull TextView textDesRepeatCount,
      @NonNull TextView textGoNextSet, @NonNull TextView textRefreshTime,
      @NonNull TextView textRepeatCount, @NonNull TextView title, @NonNull LinearLayout titleBg,
      @NonNull TextView titleCount) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.buttonGoNextSet = buttonGoNextSet;
    this.checkOnOff = checkOnOff;
    this.imageGoNextSet = imageGoNextSet;
    this.layoutContent = layoutContent;
    this.seekRepeatCount = seekRepeatCount;
    this.textDesRepeatCount = textDesRepeatCount;
    this.textGoNextSet = textGoNextSet;
    this.textRefreshTime = textRefreshTime;
    this.textRepeatCount = textRepeatCount;
    this.title = title;
    this.titleBg = titleBg;
    this.titleCount = titleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and false: the view is not attached and gets no
   * layout params from a container.
   */
  @NonNull
  public static DialogRepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, so the returned view is the layout root. Attaching
    // is done by addView below, and bind therefore always receives the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.dialog_repeat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatSettingBinding bind(@NonNull View rootView) {
    // Holds the ID last tried. When a break leaves the block, it identifies the view that was not
    // found.
    int id;
    missingId: {
      // The lookups run in this fixed order, and the first missing view stops the search. For
      // example, if both bg and title_count are missing, only bg is reported.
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

      id = R.id.button_confirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_go_next_set;
      LinearLayout buttonGoNextSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoNextSet == null) {
        break missingId;
      }

      id = R.id.check_on_off;
      // Typed as CheckBox, so the view with this ID in the layout must be a CheckBox or a subclass
      // of it.
      CheckBox checkOnOff = ViewBindings.findChildViewById(rootView, id);
      if (checkOnOff == null) {
        break missingId;
      }

      id = R.id.image_go_next_set;
      ImageView imageGoNextSet = ViewBindings.findChildViewById(rootView, id);
      if (imageGoNextSet == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.seek_repeat_count;
      // Typed as SeekBar, so the view with the ID seek_repeat_count must be a SeekBar or a
      // subclass of it.
      SeekBar seekRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (seekRepeatCount == null) {
        break missingId;
      }

      id = R.id.text_des_repeat_count;
      TextView textDesRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (textDesRepeatCount == null) {
        break missingId;
      }

      id = R.id.text_go_next_set;
      TextView textGoNextSet = ViewBindings.findChildViewById(rootView, id);
      if (textGoNextSet == null) {
        break missingId;
      }

      id = R.id.text_refresh_time;
      TextView textRefreshTime = ViewBindings.findChildViewById(rootView, id);
      if (textRefreshTime == null) {
        break missingId;
      }

      id = R.id.text_repeat_count;
      TextView textRepeatCount = ViewBindings.findChildViewById(rootView, id);
      if (textRepeatCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bg;
      LinearLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views. The root is cast rather than looked
      // up, so a root that is not a LinearLayout throws ClassCastException here.
      return new DialogRepeatSettingBinding((LinearLayout) rootView, bg, buttonCancel,
          buttonConfirm, buttonGoNextSet, checkOnOff, imageGoNextSet, layoutContent,
          seekRepeatCount, textDesRepeatCount, textGoNextSet, textRefreshTime, textRepeatCount,
          title, titleBg, titleCount);
    }
    // Only a break reaches this line. getResourceName converts id into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
