/*
 * Inflates or wraps the header_category_learnlevel_list layout and holds typed references to its
 * LinearLayout root, one ImageView and two TextViews. Both inflate overloads go through bind,
 * which checks the three children in order and throws an exception naming the first one that is
 * missing.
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

public final class HeaderCategoryLearnlevelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconExpanedLearnlevel;

  @NonNull
  public final TextView textTitleLearnlevel;

  @NonNull
  public final TextView textTitleSubLearnlevel;

  /**
   * Reachable only from bind, so each field is non-null once an instance exists.
   */
  private HeaderCategoryLearnlevelListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconExpanedLearnlevel, @NonNull TextView textTitleLearnlevel,
      @NonNull TextView textTitleSubLearnlevel) {
    this.rootView = rootView;
    this.iconExpanedLearnlevel = iconExpanedLearnlevel;
    this.textTitleLearnlevel = textTitleLearnlevel;
    this.textTitleSubLearnlevel = textTitleSubLearnlevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCategoryLearnlevelListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCategoryLearnlevelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build parent-typed LayoutParams
    // for the root. The optional addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_category_learnlevel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCategoryLearnlevelListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block is exited on the first failed lookup, so only the code after it runs and
    // id still holds that view's id. For example, a missing text_title_learnlevel leaves id at
    // R.id.text_title_learnlevel, and text_title_sub_learnlevel is never looked up.
    missingId: {
      id = R.id.icon_expaned_learnlevel;
      ImageView iconExpanedLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (iconExpanedLearnlevel == null) {
        break missingId;
      }

      id = R.id.text_title_learnlevel;
      TextView textTitleLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (textTitleLearnlevel == null) {
        break missingId;
      }

      id = R.id.text_title_sub_learnlevel;
      TextView textTitleSubLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSubLearnlevel == null) {
        break missingId;
      }

      return new HeaderCategoryLearnlevelListBinding((LinearLayout) rootView, iconExpanedLearnlevel,
          textTitleLearnlevel, textTitleSubLearnlevel);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
