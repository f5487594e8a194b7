/*
 * Binds the item_category layout, a LinearLayout root holding a checkbox, an icon, a header text,
 * an item text and an underline view. bind looks up each child in order, throwing with the name of
 * the first one absent, and returns an instance whose layoutItem is the root view itself. inflate
 * creates the tree and always ends in bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Same object as rootView; both fields point to the root.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textItem;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull ImageView imageIcon, @NonNull LinearLayout layoutItem, @NonNull TextView textHeader,
      @NonNull TextView textItem, @NonNull View underline) {
    this.rootView = rootView;
    this.check = check;
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textHeader = textHeader;
    this.textItem = textItem;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the root itself; addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // layoutItem is the root itself, which a search among the root's children would not return,
      // so it comes from casting rootView and no id is checked; the cast throws ClassCastException
      // if the root isn't a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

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

      return new ItemCategoryBinding((LinearLayout) rootView, check, imageIcon, layoutItem,
          textHeader, textItem, underline);
    }
    // Reached with id set to the first absent view; e.g. if only underline is missing, all earlier
    // lookups pass and the message names underline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
