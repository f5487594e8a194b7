/*
 * Wraps the inflated dialog_repeat_finish_category layout and keeps typed references to nine of
 * its child views, so callers use fields instead of repeated lookups. Callers get an instance from
 * either inflate overload or from bind on a view that is already inflated. Both inflate paths end
 * in bind, which looks up each child by ID and casts the root to LinearLayout. If a required child
 * is absent, bind stops at the first one missing and throws an exception naming that ID, so a
 * partly filled binding is never returned.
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

public final class DialogRepeatFinishCategoryBinding implements ViewBinding {
  /**
   * The root that getRoot returns. It is the view passed to bind, which casts it to LinearLayout,
   * so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * This field is a LinearLayout although its name says button. The view with this ID in the
   * layout must really be a LinearLayout for the typed assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout buttonNewCategory;

  @NonNull
  public final LinearLayout buttonRestart;

  @NonNull
  public final ImageView imageNewCategory;

  @NonNull
  public final ImageView imageRestart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textNewCategory;

  @NonNull
  public final TextView textRestart;

  @NonNull
  public final TextView titleCongrats;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind has already
   * null-checked every argument.
   */
  private DialogRepeatFinishCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull LinearLayout buttonNewCategory,
      @NonNull LinearLayout buttonRestart, @NonNull ImageView imageNewCategory,
      @NonNull ImageView imageRestart, @NonNull ImageView imageView,
      @NonNull TextView textNewCategory, @NonNull TextView textRestart,
      @NonNull TextView titleCongrats) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonNewCategory = buttonNewCategory;
    this.buttonRestart = buttonRestart;
    this.imageNewCategory = imageNewCategory;
    this.imageRestart = imageRestart;
    this.imageView = imageView;
    this.textNewCategory = textNewCategory;
    this.textRestart = textRestart;
    this.titleCongrats = titleCongrats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatFinishCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated on its own and gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatFinishCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // never the parent. When attaching is requested, addView does it just below, and bind still
    // receives the layout root.
    View root = inflater.inflate(R.layout.dialog_repeat_finish_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatFinishCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried. After a break it names the view that was missing, for the
    // error message.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below. The return inside runs only
    // when all nine lookups succeed.
    missingId: {
      id = R.id.button_confirm;
      // findChildViewById searches the root's descendants. The lookups run in this fixed order, so
      // if both button_confirm and title_congrats are missing, the message names button_confirm.
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_new_category;
      LinearLayout buttonNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewCategory == null) {
        break missingId;
      }

      id = R.id.button_restart;
      LinearLayout buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.image_new_category;
      ImageView imageNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageNewCategory == null) {
        break missingId;
      }

      id = R.id.image_restart;
      ImageView imageRestart = ViewBindings.findChildViewById(rootView, id);
      if (imageRestart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_new_category;
      TextView textNewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textNewCategory == null) {
        break missingId;
      }

      id = R.id.text_restart;
      TextView textRestart = ViewBindings.findChildViewById(rootView, id);
      if (textRestart == null) {
        break missingId;
      }

      id = R.id.title_congrats;
      TextView titleCongrats = ViewBindings.findChildViewById(rootView, id);
      if (titleCongrats == null) {
        break missingId;
      }

      return new DialogRepeatFinishCategoryBinding((LinearLayout) rootView, buttonConfirm,
          buttonNewCategory, buttonRestart, imageNewCategory, imageRestart, imageView,
          textNewCategory, textRestart, titleCongrats);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
