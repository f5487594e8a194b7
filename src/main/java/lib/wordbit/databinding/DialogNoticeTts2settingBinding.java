/*
 * Wraps the dialog_notice_tts2setting layout in an object holding its root LinearLayout and typed
 * handles to six of its views. Callers either let inflate read the layout resource or pass an
 * existing view tree to bind. Both paths end in bind, which looks up each view by id in a fixed
 * order and builds the object only when every lookup succeeds. All handles are final, so an
 * instance stays tied to the view tree it was built from.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogNoticeTts2settingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookmarkDialogTitlebar;

  @NonNull
  public final LinearLayout dialogBox;

  /**
   * Bound to R.id.textview_check_do_not_show_again and typed as CheckedTextView, so its checked
   * state can be reached without a cast.
   */
  @NonNull
  public final CheckedTextView textviewCheckDoNotShowAgain;

  @NonNull
  public final LinearLayout ttsCancel;

  @NonNull
  public final LinearLayout ttsOk;

  @NonNull
  public final LinearLayout wdNavigator;

  private DialogNoticeTts2settingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookmarkDialogTitlebar, @NonNull LinearLayout dialogBox,
      @NonNull CheckedTextView textviewCheckDoNotShowAgain, @NonNull LinearLayout ttsCancel,
      @NonNull LinearLayout ttsOk, @NonNull LinearLayout wdNavigator) {
    this.rootView = rootView;
    this.bookmarkDialogTitlebar = bookmarkDialogTitlebar;
    this.dialogBox = dialogBox;
    this.textviewCheckDoNotShowAgain = textviewCheckDoNotShowAgain;
    this.ttsCancel = ttsCancel;
    this.ttsOk = ttsOk;
    this.wdNavigator = wdNavigator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeTts2settingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent supplies layout params and the root is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeTts2settingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true. Here parent
    // only supplies layout params, and addView below does the attaching, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_notice_tts2setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeTts2settingBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first required view that was not found.
    int id;
    missingId: {
      id = R.id.bookmark_dialog_titlebar;
      LinearLayout bookmarkDialogTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkDialogTitlebar == null) {
        break missingId;
      }

      id = R.id.dialog_box;
      LinearLayout dialogBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogBox == null) {
        break missingId;
      }

      id = R.id.textview_check_do_not_show_again;
      CheckedTextView textviewCheckDoNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (textviewCheckDoNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tts_cancel;
      LinearLayout ttsCancel = ViewBindings.findChildViewById(rootView, id);
      if (ttsCancel == null) {
        break missingId;
      }

      id = R.id.tts_ok;
      LinearLayout ttsOk = ViewBindings.findChildViewById(rootView, id);
      if (ttsOk == null) {
        break missingId;
      }

      id = R.id.wd_navigator;
      LinearLayout wdNavigator = ViewBindings.findChildViewById(rootView, id);
      if (wdNavigator == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the root of the tree to be a
      // LinearLayout, otherwise a ClassCastException is thrown.
      return new DialogNoticeTts2settingBinding((LinearLayout) rootView, bookmarkDialogTitlebar,
          dialogBox, textviewCheckDoNotShowAgain, ttsCancel, ttsOk, wdNavigator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
