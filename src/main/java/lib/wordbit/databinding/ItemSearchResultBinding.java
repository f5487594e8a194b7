/*
 * Wraps the search-result row layout in typed, final view references so callers skip repeated id
 * lookups. Both inflate overloads create the row and pass it to bind, which resolves each child id
 * in a fixed order and builds the holder. bind can also be called directly on a row that is
 * already inflated. The root LinearLayout doubles as layoutItem, so getRoot() and layoutItem
 * return the same view.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final ImageView typeImg;

  @NonNull
  public final View underline;

  /**
   * Private, so the only way to get an instance is through bind, which checks every view before
   * calling this.
   */
  private ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView textCategory, @NonNull TextView textContent, @NonNull TextView textMean,
      @NonNull ImageView typeImg, @NonNull View underline) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.textCategory = textCategory;
    this.textContent = textContent;
    this.textMean = textMean;
    this.typeImg = typeImg;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the row's layout params from
    // parent without adding the row to it. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no lookup here: the root itself is cast, so bind throws ClassCastException if
      // rootView is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.text_category;
      // Each step stores id before the lookup, so a break leaves id holding the first missing
      // view. For example, if text_content and underline are both absent, the message names
      // text_content.
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.type_img;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((LinearLayout) rootView, layoutItem, textCategory,
          textContent, textMean, typeImg, underline);
    }
    // Turns the numeric id into its resource name so the error names the missing view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
