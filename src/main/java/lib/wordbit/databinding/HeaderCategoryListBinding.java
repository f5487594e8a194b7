/*
 * Inflates or wraps the header_category_list layout and holds typed references to its LinearLayout
 * root plus a CheckBox, an ImageView and two TextViews. Both inflate overloads delegate to bind,
 * which fetches the four children in a fixed order and builds the instance only when all of them
 * are present.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class HeaderCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkCategory;

  @NonNull
  public final ImageView iconExpanedCategory;

  @NonNull
  public final TextView textTitleCategory;

  @NonNull
  public final TextView textTitleSubCategory;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private HeaderCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkCategory, @NonNull ImageView iconExpanedCategory,
      @NonNull TextView textTitleCategory, @NonNull TextView textTitleSubCategory) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.iconExpanedCategory = iconExpanedCategory;
    this.textTitleCategory = textTitleCategory;
    this.textTitleSubCategory = textTitleSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is a separate addView, so bind runs on the same
    // root either way. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.header_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCategoryListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Leaving this block by break skips the return, so reaching the code after it means a lookup
    // failed and id holds that lookup's id. With check_category missing, id is R.id.check_category
    // and the other three ids are not checked.
    missingId: {
      id = R.id.check_category;
      CheckBox checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.icon_expaned_category;
      ImageView iconExpanedCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconExpanedCategory == null) {
        break missingId;
      }

      id = R.id.text_title_category;
      TextView textTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCategory == null) {
        break missingId;
      }

      id = R.id.text_title_sub_category;
      TextView textTitleSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSubCategory == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind was given a view of another
      // type.
      return new HeaderCategoryListBinding((LinearLayout) rootView, checkCategory,
          iconExpanedCategory, textTitleCategory, textTitleSubCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
