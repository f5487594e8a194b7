/*
 * Binds the infobox_summary layout, whose LinearLayout root holds a container and a content text
 * view. inflate builds the view tree and delegates to bind, which looks up both children in order
 * and throws naming the first one absent.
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

public final class InfoboxSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textInfoContent;

  private InfoboxSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView textInfoContent) {
    this.rootView = rootView;
    this.container = container;
    this.textInfoContent = textInfoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated root; adding it to parent
    // afterwards gives the same attachment, and requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.infobox_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two lookups: if container is missing, textInfoContent is never searched, and the
    // message names container.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text_info_content;
      TextView textInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (textInfoContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a LinearLayout.
      return new InfoboxSummaryBinding((LinearLayout) rootView, container, textInfoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
