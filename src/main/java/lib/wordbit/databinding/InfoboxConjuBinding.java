/*
 * Inflates or wraps the infobox_conju layout and holds typed references to its LinearLayout root,
 * a LinearLayout container, two TextViews and an ImageView. Both inflate overloads call bind,
 * which checks the four children in order and throws an exception naming the first missing one.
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

public final class InfoboxConjuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final TextView textConjuForm;

  /**
   * Called only from bind, once all four lookups have returned views.
   */
  private InfoboxConjuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView headerInfo, @NonNull ImageView imageMore,
      @NonNull TextView textConjuForm) {
    this.rootView = rootView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.imageMore = imageMore;
    this.textConjuForm = textConjuForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxConjuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxConjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for LayoutParams only; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.infobox_conju, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxConjuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every step updates id before its lookup, so when the break exits early, id names the failed
    // view. If image_more is missing, container and header_info are dropped and text_conju_form is
    // never searched.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header_info;
      TextView headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.text_conju_form;
      TextView textConjuForm = ViewBindings.findChildViewById(rootView, id);
      if (textConjuForm == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new InfoboxConjuBinding((LinearLayout) rootView, container, headerInfo, imageMore,
          textConjuForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
