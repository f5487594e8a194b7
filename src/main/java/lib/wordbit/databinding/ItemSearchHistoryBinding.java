/*
 * View binding for the item_search_history layout, whose root is a LinearLayout. bind checks for
 * two required children, icon_item and then text_item, and stops with a NullPointerException
 * naming the first id it cannot find. The root itself is exposed through getRoot and also as the
 * public field layoutItem, so both refer to the same view. Both inflate overloads inflate the
 * layout unattached and then pass its root to bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconItem;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textItem;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconItem,
      @NonNull LinearLayout layoutItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.iconItem = iconItem;
    this.layoutItem = layoutItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that root is this layout's own view for bind. When
    // attachToParent is true, it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id set to the missing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.icon_item;
      ImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      // layoutItem is the root view, not a child lookup, so no id check applies. The cast runs
      // only after icon_item has been found.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // Checked after icon_item, so if both are missing, the message names icon_item.
      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, iconItem, layoutItem, textItem);
    }
    // getResourceName turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
