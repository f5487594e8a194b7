/*
 * Inflates or wraps R.layout.view_native_taboola and exposes its six required children under a
 * RelativeLayout root. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind checks each id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a binding exists only when every child is present.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class ViewNativeTaboolaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView branding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout imageView;

  @NonNull
  public final LinearLayout textView;

  @NonNull
  public final TextView title;

  /**
   * Three LinearLayout and three TextView parameters mean a swap of same-typed arguments still
   * compiles, so this order must match the call at the end of bind.
   */
  private ViewNativeTaboolaBinding(@NonNull RelativeLayout rootView, @NonNull TextView branding,
      @NonNull LinearLayout contentLayout, @NonNull TextView desc, @NonNull LinearLayout imageView,
      @NonNull LinearLayout textView, @NonNull TextView title) {
    this.rootView = rootView;
    this.branding = branding;
    this.contentLayout = contentLayout;
    this.desc = desc;
    this.imageView = imageView;
    this.textView = textView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNativeTaboolaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNativeTaboolaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only shape layout parameters; addView below does the attaching, so
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_native_taboola, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNativeTaboolaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.branding;
      TextView branding = ViewBindings.findChildViewById(rootView, id);
      if (branding == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image_view;
      LinearLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      LinearLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a RelativeLayout
      // ends in ClassCastException, not the missing-view message.
      return new ViewNativeTaboolaBinding((RelativeLayout) rootView, branding, contentLayout, desc,
          imageView, textView, title);
    }
    // id still holds the failed id; e.g. with branding and content_layout found but desc missing,
    // the message ends in the package:type/entry name of R.id.desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
