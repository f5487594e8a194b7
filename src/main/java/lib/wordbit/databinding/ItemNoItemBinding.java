/*
 * View binding for the item_no_item layout. bind finds two required children under the root
 * LinearLayout, the text view and the underline view, and returns a holder with them and the root.
 * If either child is absent, bind throws a NullPointerException naming the first missing id. Both
 * inflate overloads end in bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNoItem;

  @NonNull
  public final View underline;

  private ItemNoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textNoItem,
      @NonNull View underline) {
    this.rootView = rootView;
    this.textNoItem = textNoItem;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is this layout's own view. It is added to parent
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id set to the view that was missing.
    missingId: {
      id = R.id.text_no_item;
      TextView textNoItem = ViewBindings.findChildViewById(rootView, id);
      if (textNoItem == null) {
        break missingId;
      }

      // Checked only after text_no_item is found, so if both views are missing the message names
      // text_no_item.
      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNoItemBinding((LinearLayout) rootView, textNoItem, underline);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
