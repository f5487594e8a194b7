/*
 * Binds the dialog_conju_list layout, whose LinearLayout root has eight children found by id.
 * Among them are a RecyclerView, an ImageView, a Button and two TextViews. Both inflate overloads
 * end in bind. bind creates the binding only when every child is present and otherwise throws,
 * naming the first id not found. Callers reach the views through public final fields and the whole
 * tree through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * Every instance comes from bind, so none of the public fields is ever null.
 */
public final class DialogConjuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bg;

  @NonNull
  public final Button buttonCancel;

  /**
   * An ImageView rather than a Button, so callers get only ImageView's API on it.
   */
  @NonNull
  public final ImageView buttonConjuTts;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Only the reference is held; no adapter or layout manager is set on the list by this binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textConju;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind; it copies the found views into fields without
   * checks.
   */
  private DialogConjuListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bg,
      @NonNull Button buttonCancel, @NonNull ImageView buttonConjuTts,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutTitle,
      @NonNull RecyclerView list, @NonNull TextView textConju, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonCancel = buttonCancel;
    this.buttonConjuTts = buttonConjuTts;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.list = list;
    this.textConju = textConju;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConjuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConjuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only shapes layout params and root is the
    // layout's top view.
    View root = inflater.inflate(R.layout.dialog_conju_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConjuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, with id still holding that value. Example: if layout_header
    // is absent, bg, button_cancel and button_conju_tts are found, lookup stops at layout_header,
    // and list and the text views are never checked.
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

      id = R.id.button_conju_tts;
      ImageView buttonConjuTts = ViewBindings.findChildViewById(rootView, id);
      if (buttonConjuTts == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so a view with the same id outside this
      // tree is never returned here.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_conju;
      TextView textConju = ViewBindings.findChildViewById(rootView, id);
      if (textConju == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of another type throws ClassCastException at
      // this point.
      return new DialogConjuListBinding((LinearLayout) rootView, bg, buttonCancel, buttonConjuTts,
          layoutHeader, layoutTitle, list, textConju, textTitle);
    }
    // Maps the id that failed to its resource name for the message and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
