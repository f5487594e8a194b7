/*
 * Binds the infobox_vertical layout, a LinearLayout root with a container, a header text and a
 * content text. inflate creates the tree and passes it to bind, which checks the three children in
 * order and either returns a filled instance or throws naming the first missing id.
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

public final class InfoboxVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant of the root, not the root itself, since it is found by searching the root's
   * children.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final TextView textInfoContent;

  private InfoboxVerticalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView headerInfo, @NonNull TextView textInfoContent) {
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
  public static InfoboxVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.infobox_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxVerticalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failing check leaves id at the view it was looking for, e.g. R.id.text_info_content
    // when only that view is absent.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new InfoboxVerticalBinding((LinearLayout) rootView, container, headerInfo,
          textInfoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
