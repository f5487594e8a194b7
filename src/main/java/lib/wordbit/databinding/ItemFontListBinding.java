/*
 * Holds the views of one R.layout.item_font_list row: a checked text view, the root LinearLayout
 * and an underline. Inflating goes through bind, which resolves checktext_item and then underline
 * and throws naming the first ID it cannot find. getRoot and layoutItem both expose the same root
 * view.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemFontListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checktextItem;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final View underline;

  private ItemFontListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checktextItem, @NonNull LinearLayout layoutItem,
      @NonNull View underline) {
    this.rootView = rootView;
    this.checktextItem = checktextItem;
    this.layoutItem = layoutItem;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row itself even when a parent is
    // given. Attaching happens afterwards only if requested.
    View root = inflater.inflate(R.layout.item_font_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This lookup runs first, so a row lacking both children reports checktext_item.
      id = R.id.checktext_item;
      CheckedTextView checktextItem = ViewBindings.findChildViewById(rootView, id);
      if (checktextItem == null) {
        break missingId;
      }

      // This is not a child lookup. A root of any other view type throws ClassCastException here.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the same
      // LinearLayout.
      return new ItemFontListBinding((LinearLayout) rootView, checktextItem, layoutItem, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
