/*
 * Wraps one R.layout.item_edited_list row so callers reach its delete button, two images, text
 * view and underline through final fields instead of repeated lookups. Both inflate overloads end
 * in bind, which finds each child by ID and stops at the first missing one. Only when every child
 * is found does it call the private constructor. getRoot hands back the LinearLayout the row grew
 * from.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemEditedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonDelete;

  @NonNull
  public final ImageView imageItemMove;

  @NonNull
  public final ImageView imgField;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final View underline;

  private ItemEditedListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonDelete,
      @NonNull ImageView imageItemMove, @NonNull ImageView imgField,
      @NonNull LinearLayout layoutItem, @NonNull TextView textItem, @NonNull View underline) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageItemMove = imageItemMove;
    this.imgField = imgField;
    this.layoutItem = layoutItem;
    this.textItem = textItem;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching is left
    // false here and done by hand below, so bind always receives the row root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_edited_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException. The
      // one-argument inflate passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditedListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // error below names that view. Lookups run in declaration order: with both button_delete and
    // underline absent, only button_delete is reported.
    missingId: {
      id = R.id.button_delete;
      ImageButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.image_item_move;
      ImageView imageItemMove = ViewBindings.findChildViewById(rootView, id);
      if (imageItemMove == null) {
        break missingId;
      }

      id = R.id.img_field;
      ImageView imgField = ViewBindings.findChildViewById(rootView, id);
      if (imgField == null) {
        break missingId;
      }

      // No lookup here, because layoutItem is the root itself, the same object getRoot returns. A
      // root that is not a LinearLayout fails with ClassCastException, not the missing-view error.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemEditedListBinding((LinearLayout) rootView, buttonDelete, imageItemMove,
          imgField, layoutItem, textItem, underline);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
