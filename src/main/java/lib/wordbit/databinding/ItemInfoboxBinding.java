/*
 * Gives typed access to the six views of an R.layout.item_infobox row: a divider, an image and
 * four text views. inflate creates the row and optionally adds it to a parent, then bind finds
 * each child in a fixed order and builds the binding only when all six exist. Unlike the list-row
 * bindings, no field here aliases the root; the root is reachable only through getRoot.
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

public final class ItemInfoboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerInfoboxItem;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textGrammer;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textVoice;

  private ItemInfoboxBinding(@NonNull LinearLayout rootView, @NonNull View dividerInfoboxItem,
      @NonNull ImageView imageMore, @NonNull TextView textContent, @NonNull TextView textGrammer,
      @NonNull TextView textMean, @NonNull TextView textVoice) {
    this.rootView = rootView;
    this.dividerInfoboxItem = dividerInfoboxItem;
    this.imageMore = imageMore;
    this.textContent = textContent;
    this.textGrammer = textGrammer;
    this.textMean = textMean;
    this.textVoice = textVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument stays false so inflate returns the row rather than the parent, which bind
    // needs as its root.
    View root = inflater.inflate(R.layout.item_infobox, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoboxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before searching so that a break leaves id naming the failed view.
    // With divider_infobox_item present but image_more and text_voice both missing, the message
    // names image_more, since the search stops there.
    missingId: {
      id = R.id.divider_infobox_item;
      View dividerInfoboxItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerInfoboxItem == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_grammer;
      TextView textGrammer = ViewBindings.findChildViewById(rootView, id);
      if (textGrammer == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.text_voice;
      TextView textVoice = ViewBindings.findChildViewById(rootView, id);
      if (textVoice == null) {
        break missingId;
      }

      // The cast happens only after all six lookups succeed. A non-LinearLayout root that has
      // every child therefore fails with ClassCastException at this point.
      return new ItemInfoboxBinding((LinearLayout) rootView, dividerInfoboxItem, imageMore,
          textContent, textGrammer, textMean, textVoice);
    }
    // getResourceName resolves the stored numeric ID to its resource name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
