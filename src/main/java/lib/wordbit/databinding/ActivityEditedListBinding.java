/*
 * Holds typed references to the views of the activity_edited_list layout, using plain view binding
 * with no data-binding expressions. inflate builds the view tree and passes its root to bind,
 * which looks up each required id inside that tree, wraps the two included layouts in their own
 * binding classes, and calls the private constructor only when every lookup succeeds. The root
 * view serves both as rootView and as bgEditedContentList.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

/**
 * Implements ViewBinding: getRoot returns the inflated root, and nothing is observed or rebound
 * after construction.
 */
public final class ActivityEditedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final ConstraintLayout bgEditedContentList;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageButton buttonDeleteAll;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final View dividerButton;

  @NonNull
  public final LinearLayout fieldContent;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView iconHeader;

  @NonNull
  public final ItemNoItemBinding itemNoItem;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView titleHeader;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActivityEditedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBannerBinding adLayout, @NonNull ConstraintLayout bgEditedContentList,
      @NonNull Button buttonCancel, @NonNull ImageButton buttonDeleteAll,
      @NonNull Button buttonEdit, @NonNull Button buttonOk, @NonNull View dividerButton,
      @NonNull LinearLayout fieldContent, @NonNull RelativeLayout header,
      @NonNull ImageView iconHeader, @NonNull ItemNoItemBinding itemNoItem,
      @NonNull LinearLayout layoutButtons, @NonNull RecyclerView listContent,
      @NonNull TextView titleHeader) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bgEditedContentList = bgEditedContentList;
    this.buttonCancel = buttonCancel;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonEdit = buttonEdit;
    this.buttonOk = buttonOk;
    this.dividerButton = dividerButton;
    this.fieldContent = fieldContent;
    this.header = header;
    this.iconHeader = iconHeader;
    this.itemNoItem = itemNoItem;
    this.layoutButtons = layoutButtons;
    this.listContent = listContent;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as bgEditedContentList.
    return rootView;
  }

  @NonNull
  public static ActivityEditedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is not attached, and its layout_ attributes get no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout's own root is returned (with attach true
    // LayoutInflater returns the parent instead), then attaches it below if asked.
    View root = inflater.inflate(R.layout.activity_edited_list, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditedListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches only the root's descendants, which is why the root itself is
      // taken by cast below instead of looked up.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // Wraps the included banner's root view in its own binding class.
      ContainerBannerBinding binding_adLayout = ContainerBannerBinding.bind(adLayout);

      // The root view doubles as bgEditedContentList; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      ConstraintLayout bgEditedContentList = (ConstraintLayout) rootView;

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      ImageButton buttonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_ok;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider_button;
      View dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.field_content;
      LinearLayout fieldContent = ViewBindings.findChildViewById(rootView, id);
      if (fieldContent == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_header;
      ImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.item_no_item;
      // Looked up as a plain View and wrapped below, because the field holds the included layout's
      // binding rather than the view.
      View itemNoItem = ViewBindings.findChildViewById(rootView, id);
      if (itemNoItem == null) {
        break missingId;
      }
      ItemNoItemBinding binding_itemNoItem = ItemNoItemBinding.bind(itemNoItem);

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.title_header;
      TextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityEditedListBinding((ConstraintLayout) rootView, binding_adLayout,
          bgEditedContentList, buttonCancel, buttonDeleteAll, buttonEdit, buttonOk, dividerButton,
          fieldContent, header, iconHeader, binding_itemNoItem, layoutButtons, listContent,
          titleHeader);
    }
    // getResourceName returns the package:type/entry form; for example, if button_ok is absent,
    // the lookups through button_edit succeed, id is left at button_ok, and the message ends with
    // the package name followed by :id/button_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
