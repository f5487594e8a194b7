/*
 * Inflates or wraps the infobox_horizontal layout and holds typed references to its LinearLayout
 * root, a LinearLayout container and two TextViews. Both inflate overloads finish in bind, which
 * looks up the three children and fails fast on the first missing one.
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

public final class InfoboxHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView textInfoContent;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private InfoboxHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView headerInfo,
      @NonNull TextView textInfoContent) {
    this.rootView = rootView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.textInfoContent = textInfoContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent-derived LayoutParams, then added by hand when
    // asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.infobox_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxHorizontalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // A break skips the return and lands on the error path with id still set to the failed lookup.
    // For example, a missing header_info reports R.id.header_info, and text_info_content is never
    // checked.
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

      id = R.id.text_info_content;
      TextView textInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (textInfoContent == null) {
        break missingId;
      }

      return new InfoboxHorizontalBinding((LinearLayout) rootView, container, headerInfo,
          textInfoContent);
    }
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
