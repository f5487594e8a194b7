/*
 * Inflates or wraps the infobox_linked_items layout and holds typed references to its LinearLayout
 * root, a LinearLayout container, a header TextView, and five nested ItemInfoboxBinding objects
 * for item_infobox1 to item_infobox5. Both inflate overloads route through bind, which looks up
 * seven ids in a fixed order and wraps each item view in its own binding immediately after finding
 * it.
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

public final class InfoboxLinkedItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  /**
   * Holds a binding over the item_infobox1 child, not the view itself; the item's content is
   * reached through that object.
   */
  @NonNull
  public final ItemInfoboxBinding itemInfobox1;

  @NonNull
  public final ItemInfoboxBinding itemInfobox2;

  @NonNull
  public final ItemInfoboxBinding itemInfobox3;

  @NonNull
  public final ItemInfoboxBinding itemInfobox4;

  @NonNull
  public final ItemInfoboxBinding itemInfobox5;

  /**
   * Private; bind passes the root and all seven checked children.
   */
  private InfoboxLinkedItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView headerInfo,
      @NonNull ItemInfoboxBinding itemInfobox1, @NonNull ItemInfoboxBinding itemInfobox2,
      @NonNull ItemInfoboxBinding itemInfobox3, @NonNull ItemInfoboxBinding itemInfobox4,
      @NonNull ItemInfoboxBinding itemInfobox5) {
    this.rootView = rootView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.itemInfobox1 = itemInfobox1;
    this.itemInfobox2 = itemInfobox2;
    this.itemInfobox3 = itemInfobox3;
    this.itemInfobox4 = itemInfobox4;
    this.itemInfobox5 = itemInfobox5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxLinkedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxLinkedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; only the parent's LayoutParams type is used.
    // The explicit addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.infobox_linked_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxLinkedItemsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still set, so the message names exactly that view.
    // For example, if item_infobox5 is missing, four nested bindings were already built and are
    // dropped.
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

      id = R.id.item_infobox1;
      // Found as a plain View because the stored field is an ItemInfoboxBinding, not a widget
      // type.
      View itemInfobox1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox1 == null) {
        break missingId;
      }
      // Wrapping happens before id moves on, and an exception thrown here propagates as is rather
      // than through the missing-id path below.
      ItemInfoboxBinding binding_itemInfobox1 = ItemInfoboxBinding.bind(itemInfobox1);

      id = R.id.item_infobox2;
      View itemInfobox2 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox2 == null) {
        break missingId;
      }
      ItemInfoboxBinding binding_itemInfobox2 = ItemInfoboxBinding.bind(itemInfobox2);

      id = R.id.item_infobox3;
      View itemInfobox3 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox3 == null) {
        break missingId;
      }
      ItemInfoboxBinding binding_itemInfobox3 = ItemInfoboxBinding.bind(itemInfobox3);

      id = R.id.item_infobox4;
      View itemInfobox4 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox4 == null) {
        break missingId;
      }
      ItemInfoboxBinding binding_itemInfobox4 = ItemInfoboxBinding.bind(itemInfobox4);

      id = R.id.item_infobox5;
      View itemInfobox5 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox5 == null) {
        break missingId;
      }
      ItemInfoboxBinding binding_itemInfobox5 = ItemInfoboxBinding.bind(itemInfobox5);

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new InfoboxLinkedItemsBinding((LinearLayout) rootView, container, headerInfo,
          binding_itemInfobox1, binding_itemInfobox2, binding_itemInfobox3, binding_itemInfobox4,
          binding_itemInfobox5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
