/*
 * Binds the notification color dialog layout, rooted at a LinearLayout. It holds a color GridView,
 * a sample area with two text views, a title and a button row with cancel and OK. inflate builds
 * the tree, and bind resolves all ten children by id in field order. The binding is created only
 * when every child is found; otherwise bind throws with the missing id's resource name.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class DialogNotiColorBinding implements ViewBinding {
  /**
   * getRoot returns this view. The separate bg field is a child LinearLayout with its own id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  /**
   * Holds the view only; no adapter is attached by this binding.
   */
  @NonNull
  public final GridView colorList;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout sampleLayout;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  private DialogNotiColorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonCancel, @NonNull Button buttonOk, @NonNull GridView colorList,
      @NonNull View dividerButton, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutTitle, @NonNull LinearLayout sampleLayout,
      @NonNull TextView textMainContent, @NonNull TextView textMean) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.colorList = colorList;
    this.dividerButton = dividerButton;
    this.layoutButton = layoutButton;
    this.layoutTitle = layoutTitle;
    this.sampleLayout = sampleLayout;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotiColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotiColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens separately, so bind always sees
    // the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_noti_color, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotiColorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // A break leaves id at the first view not found. For example, if color_list is absent, bg and
    // both buttons have already been found and the exception names color_list.
    missingId: {
      id = R.id.bg;
      // Each search covers only rootView's children, not the root itself.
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

      id = R.id.color_list;
      GridView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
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

      id = R.id.sample_layout;
      LinearLayout sampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleLayout == null) {
        break missingId;
      }

      id = R.id.text_main_content;
      TextView textMainContent = ViewBindings.findChildViewById(rootView, id);
      if (textMainContent == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogNotiColorBinding((LinearLayout) rootView, bg, buttonCancel, buttonOk,
          colorList, dividerButton, layoutButton, layoutTitle, sampleLayout, textMainContent,
          textMean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
