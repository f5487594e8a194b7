/*
 * Gives typed access to the six child views of the dialog_font_list layout. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up each ID in turn and fails on the
 * first one that is absent. The result is immutable and holds the root LinearLayout plus the font
 * list, title and button views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Instances hold only view references, so any state such as the list adapter or button listeners
 * belongs to the caller.
 */
public final class DialogFontListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Only located by bind; an adapter and layout manager must be set by the caller before the list
   * shows anything.
   */
  @NonNull
  public final RecyclerView listFont;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private DialogFontListBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull View dividerButton, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView listFont, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.layoutTitle = layoutTitle;
    this.listFont = listFont;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root detached, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.dialog_font_list, parent, false);
    // Attaching is done separately so the returned binding still wraps the layout root; a null
    // parent with true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID being searched is written to id before each lookup, so a break hands the failing ID
    // to the code after the block.
    missingId: {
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

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.list_font;
      RecyclerView listFont = ViewBindings.findChildViewById(rootView, id);
      if (listFont == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one; otherwise a
      // ClassCastException is thrown here.
      return new DialogFontListBinding((LinearLayout) rootView, buttonCancel, buttonOk,
          dividerButton, layoutTitle, listFont, textTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
