/*
 * Binds the item_cateogry_learnlevel layout: a LinearLayout root holding a CheckedTextView, an
 * icon, an inner layout and an underline. The inflate overloads build the tree and delegate to
 * bind, which finds the four children in a fixed order and throws naming the first one absent.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemCateogryLearnlevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checktextItem;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Found by id among the root's descendants, so unlike the field of this name in
   * ItemCategoryBinding it is a view distinct from rootView.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final View underline;

  private ItemCateogryLearnlevelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checktextItem, @NonNull ImageView imageIcon,
      @NonNull LinearLayout layoutItem, @NonNull View underline) {
    this.rootView = rootView;
    this.checktextItem = checktextItem;
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateogryLearnlevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateogryLearnlevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the root as the return value; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cateogry_learnlevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateogryLearnlevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure, so with checktext_item missing no further view is
    // searched and the message names checktext_item.
    missingId: {
      id = R.id.checktext_item;
      CheckedTextView checktextItem = ViewBindings.findChildViewById(rootView, id);
      if (checktextItem == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layout_item;
      LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; the checks above do not test the
      // root's type.
      return new ItemCateogryLearnlevelBinding((LinearLayout) rootView, checktextItem, imageIcon,
          layoutItem, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
