/*
 * Binds the dialog_category layout, whose RelativeLayout root has seventeen children looked up by
 * id. These include two RecyclerViews, two ExpandableWeightLayoutEx views, OK and cancel buttons,
 * and a group of order-related views. Two of the children are included headers that are wrapped in
 * their own binding objects instead of being stored as raw views. Both inflate overloads end in
 * bind, which builds the binding only if every lookup succeeds and otherwise throws, naming the
 * first id that failed.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.category.ExpandableWeightLayoutEx;

/**
 * Every field is set once by the private constructor and is non-null, because bind returns an
 * instance only after all lookups succeed.
 */
public final class DialogCategoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bgDialogCategory;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView categoryOrderIcon;

  @NonNull
  public final RelativeLayout categoryOrderMent;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final ExpandableWeightLayoutEx expandableListCategory;

  @NonNull
  public final ExpandableWeightLayoutEx expandableListLearnlevel;

  /**
   * A binding rather than a view: the header's inner views are reached through this object, and
   * its root through its getRoot.
   */
  @NonNull
  public final HeaderCategoryListBinding headerCategory;

  @NonNull
  public final HeaderCategoryLearnlevelListBinding headerLearnlevel;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RecyclerView listCategory;

  @NonNull
  public final RecyclerView listLearnlevel;

  @NonNull
  public final ConstraintLayout orderBtn;

  @NonNull
  public final TextView orderPopupDesc;

  @NonNull
  public final LinearLayout orderPopupLayout;

  @NonNull
  public final TextView orderText;

  /**
   * Private, so instances come only from bind; it stores what bind found, including the two header
   * bindings, without checking anything.
   */
  private DialogCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bgDialogCategory, @NonNull Button buttonCancel,
      @NonNull Button buttonOk, @NonNull ImageView categoryOrderIcon,
      @NonNull RelativeLayout categoryOrderMent, @NonNull View dividerButton,
      @NonNull ExpandableWeightLayoutEx expandableListCategory,
      @NonNull ExpandableWeightLayoutEx expandableListLearnlevel,
      @NonNull HeaderCategoryListBinding headerCategory,
      @NonNull HeaderCategoryLearnlevelListBinding headerLearnlevel,
      @NonNull LinearLayout layoutButton, @NonNull RecyclerView listCategory,
      @NonNull RecyclerView listLearnlevel, @NonNull ConstraintLayout orderBtn,
      @NonNull TextView orderPopupDesc, @NonNull LinearLayout orderPopupLayout,
      @NonNull TextView orderText) {
    this.rootView = rootView;
    this.bgDialogCategory = bgDialogCategory;
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.categoryOrderIcon = categoryOrderIcon;
    this.categoryOrderMent = categoryOrderMent;
    this.dividerButton = dividerButton;
    this.expandableListCategory = expandableListCategory;
    this.expandableListLearnlevel = expandableListLearnlevel;
    this.headerCategory = headerCategory;
    this.headerLearnlevel = headerLearnlevel;
    this.layoutButton = layoutButton;
    this.listCategory = listCategory;
    this.listLearnlevel = listLearnlevel;
    this.orderBtn = orderBtn;
    this.orderPopupDesc = orderPopupDesc;
    this.orderPopupLayout = orderPopupLayout;
    this.orderText = orderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that parent only supplies layout params; any attaching is done below, and
    // bind receives the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_category, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first miss leaves the block with id still set.
    // Example: if category_order_icon is absent, lookup stops there, and later ids such as
    // order_text are never checked.
    missingId: {
      id = R.id.bg_dialog_category;
      LinearLayout bgDialogCategory = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogCategory == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.category_order_icon;
      ImageView categoryOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryOrderIcon == null) {
        break missingId;
      }

      id = R.id.category_order_ment;
      RelativeLayout categoryOrderMent = ViewBindings.findChildViewById(rootView, id);
      if (categoryOrderMent == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.expandable_list_category;
      // The view is cast to the declared type on assignment, so a view of another class under this
      // id fails with ClassCastException rather than the missing-view error.
      ExpandableWeightLayoutEx expandableListCategory = ViewBindings.findChildViewById(rootView, id);
      if (expandableListCategory == null) {
        break missingId;
      }

      id = R.id.expandable_list_learnlevel;
      ExpandableWeightLayoutEx expandableListLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (expandableListLearnlevel == null) {
        break missingId;
      }

      id = R.id.header_category;
      // Fetched as a plain View because its contents are handled by the header binding built just
      // below.
      View headerCategory = ViewBindings.findChildViewById(rootView, id);
      if (headerCategory == null) {
        break missingId;
      }
      // The header's own lookups are handed to HeaderCategoryListBinding.bind right here, before
      // the remaining ids of this layout are checked. The stored field is the resulting binding
      // object, not the raw view.
      HeaderCategoryListBinding binding_headerCategory = HeaderCategoryListBinding.bind(headerCategory);

      id = R.id.header_learnlevel;
      View headerLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (headerLearnlevel == null) {
        break missingId;
      }
      // Same pattern as the first header: this view is wrapped in its own binding immediately, and
      // only that binding is kept.
      HeaderCategoryLearnlevelListBinding binding_headerLearnlevel = HeaderCategoryLearnlevelListBinding.bind(headerLearnlevel);

      id = R.id.layout_button;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.list_category;
      RecyclerView listCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCategory == null) {
        break missingId;
      }

      id = R.id.list_learnlevel;
      RecyclerView listLearnlevel = ViewBindings.findChildViewById(rootView, id);
      if (listLearnlevel == null) {
        break missingId;
      }

      id = R.id.order_btn;
      ConstraintLayout orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.order_popup_desc;
      TextView orderPopupDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderPopupDesc == null) {
        break missingId;
      }

      id = R.id.order_popup_layout;
      LinearLayout orderPopupLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPopupLayout == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so another root type fails here. The two header bindings
      // are passed in where the other arguments are plain views.
      return new DialogCategoryBinding((RelativeLayout) rootView, bgDialogCategory, buttonCancel,
          buttonOk, categoryOrderIcon, categoryOrderMent, dividerButton, expandableListCategory,
          expandableListLearnlevel, binding_headerCategory, binding_headerLearnlevel, layoutButton,
          listCategory, listLearnlevel, orderBtn, orderPopupDesc, orderPopupLayout, orderText);
    }
    // Converts the last id tried into its resource name so the message says which view is absent,
    // and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
