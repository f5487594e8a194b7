/*
 * Binds an R.layout.item_infobox_origin row holding three text views under a LinearLayout root.
 * bind searches for text_era, text_mean and text_part in that order and throws on the first one
 * absent. Otherwise it passes them to the private constructor. The inflate overloads only create
 * the row, optionally attach it, and call bind.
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

public final class ItemInfoboxOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textEra;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textPart;

  private ItemInfoboxOriginBinding(@NonNull LinearLayout rootView, @NonNull TextView textEra,
      @NonNull TextView textMean, @NonNull TextView textPart) {
    this.rootView = rootView;
    this.textEra = textEra;
    this.textMean = textMean;
    this.textPart = textPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoboxOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoboxOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; because attachToRoot is false the returned view
    // is the row, which bind needs.
    View root = inflater.inflate(R.layout.item_infobox_origin, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoboxOriginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every search, so after a break it holds the ID that was not found.
    // If text_mean and text_part are both missing, only text_mean appears in the message.
    missingId: {
      id = R.id.text_era;
      TextView textEra = ViewBindings.findChildViewById(rootView, id);
      if (textEra == null) {
        break missingId;
      }

      id = R.id.text_mean;
      TextView textMean = ViewBindings.findChildViewById(rootView, id);
      if (textMean == null) {
        break missingId;
      }

      id = R.id.text_part;
      TextView textPart = ViewBindings.findChildViewById(rootView, id);
      if (textPart == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // here with ClassCastException even when every child exists.
      return new ItemInfoboxOriginBinding((LinearLayout) rootView, textEra, textMean, textPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
