/*
 * Inflates or wraps the infobox_antonym layout and holds typed references to its LinearLayout
 * root, a LinearLayout container, four TextViews, and five nested ItemInfoboxBinding objects for
 * the item_infobox1 to item_infobox5 children. Both inflate overloads take bind as their single
 * path. It looks up ten ids in a fixed order, wraps each item view in its own binding as soon as
 * it is found, and constructs this object only when every lookup has succeeded.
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

public final class InfoboxAntonymBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  /**
   * Each itemInfoboxN field holds a binding over a child view rather than the view itself, so the
   * item's content is reached through that object.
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

  @NonNull
  public final TextView markAntonym;

  @NonNull
  public final TextView textItemContent;

  @NonNull
  public final TextView textLinkContent;

  /**
   * Private; bind supplies the root and all ten children after checking them.
   */
  private InfoboxAntonymBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView headerInfo, @NonNull ItemInfoboxBinding itemInfobox1,
      @NonNull ItemInfoboxBinding itemInfobox2, @NonNull ItemInfoboxBinding itemInfobox3,
      @NonNull ItemInfoboxBinding itemInfobox4, @NonNull ItemInfoboxBinding itemInfobox5,
      @NonNull TextView markAntonym, @NonNull TextView textItemContent,
      @NonNull TextView textLinkContent) {
    this.rootView = rootView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.itemInfobox1 = itemInfobox1;
    this.itemInfobox2 = itemInfobox2;
    this.itemInfobox3 = itemInfobox3;
    this.itemInfobox4 = itemInfobox4;
    this.itemInfobox5 = itemInfobox5;
    this.markAntonym = markAntonym;
    this.textItemContent = textItemContent;
    this.textLinkContent = textLinkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxAntonymBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxAntonymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only for LayoutParams. Attaching
    // happens in the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.infobox_antonym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxAntonymBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // On the first null lookup the break jumps past the return, so id identifies the view that was
    // missing. For example, if item_infobox3 is absent, items 1 and 2 have already been wrapped
    // and are discarded, and mark_antonym onward is never looked up.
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
      // Looked up as a plain View because the field stores the nested binding, not a widget.
      View itemInfobox1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox1 == null) {
        break missingId;
      }
      // Wrapped right after its lookup, before id moves on; anything this call throws propagates
      // directly instead of going through the missing-id path below.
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

      id = R.id.mark_antonym;
      TextView markAntonym = ViewBindings.findChildViewById(rootView, id);
      if (markAntonym == null) {
        break missingId;
      }

      id = R.id.text_item_content;
      TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textItemContent == null) {
        break missingId;
      }

      id = R.id.text_link_content;
      TextView textLinkContent = ViewBindings.findChildViewById(rootView, id);
      if (textLinkContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayout.
      return new InfoboxAntonymBinding((LinearLayout) rootView, container, headerInfo,
          binding_itemInfobox1, binding_itemInfobox2, binding_itemInfobox3, binding_itemInfobox4,
          binding_itemInfobox5, markAntonym, textItemContent, textLinkContent);
    }
    // Turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
