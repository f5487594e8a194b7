/*
 * Holds typed references to the views of the item_content_list layout, whose root is a
 * RelativeLayout, so callers can reach them without repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and either
 * returns a binding with every field filled or throws, naming the first child it could not find.
 * The fields are final and set only in the private constructor, so a binding keeps the same views
 * for its whole life.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemContentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCurrentMark;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This is the same object as the root view: bind casts rootView rather than looking it up.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final View underline;

  private ItemContentListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCurrentMark, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout layoutItem, @NonNull TextView textCategory,
      @NonNull TextView textContent, @NonNull View underline) {
    this.rootView = rootView;
    this.imageCurrentMark = imageCurrentMark;
    this.layoutContent = layoutContent;
    this.layoutItem = layoutItem;
    this.textCategory = textCategory;
    this.textContent = textContent;
    this.underline = underline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching lets the parent supply layout params without adding
    // the view; the addView below does the attaching. If attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.image_current_mark;
      ImageView imageCurrentMark = ViewBindings.findChildViewById(rootView, id);
      if (imageCurrentMark == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // No lookup is done for the root itself, so the cast throws ClassCastException if bind is
      // handed a root of another type.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemContentListBinding((RelativeLayout) rootView, imageCurrentMark, layoutContent,
          layoutItem, textCategory, textContent, underline);
    }
    // The lookups run in the order above, so only the first missing view is named: if
    // text_category and underline are both absent, the message names text_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
