/*
 * Holds typed references to the views of the infobox_origin layout: a container, a header text, a
 * content text, two nested ItemInfoboxBinding rows and three nested ItemInfoboxOriginBinding rows.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated root straight to bind. bind resolves each view in a fixed order and hands each included
 * sub-layout to its own binding class. It throws on the first id it cannot find, so a returned
 * instance has every directly looked-up view present.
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

public final class InfoboxOriginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerInfo;

  @NonNull
  public final ItemInfoboxBinding itemInfobox1;

  @NonNull
  public final ItemInfoboxBinding itemInfobox2;

  @NonNull
  public final ItemInfoboxOriginBinding itemInfoboxOrigin1;

  @NonNull
  public final ItemInfoboxOriginBinding itemInfoboxOrigin2;

  @NonNull
  public final ItemInfoboxOriginBinding itemInfoboxOrigin3;

  @NonNull
  public final TextView textItemContent;

  private InfoboxOriginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView headerInfo, @NonNull ItemInfoboxBinding itemInfobox1,
      @NonNull ItemInfoboxBinding itemInfobox2,
      @NonNull ItemInfoboxOriginBinding itemInfoboxOrigin1,
      @NonNull ItemInfoboxOriginBinding itemInfoboxOrigin2,
      @NonNull ItemInfoboxOriginBinding itemInfoboxOrigin3, @NonNull TextView textItemContent) {
    this.rootView = rootView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.itemInfobox1 = itemInfobox1;
    this.itemInfobox2 = itemInfobox2;
    this.itemInfoboxOrigin1 = itemInfoboxOrigin1;
    this.itemInfoboxOrigin2 = itemInfoboxOrigin2;
    this.itemInfoboxOrigin3 = itemInfoboxOrigin3;
    this.textItemContent = textItemContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoboxOriginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoboxOriginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the return value the root rather than parent; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.infobox_origin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoboxOriginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; e.g. if
    // header_info is absent, id is R.id.header_info and the message below names it.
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
      View itemInfobox1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox1 == null) {
        break missingId;
      }
      // The nested binding runs on the included subtree before the remaining lookups here
      // continue.
      ItemInfoboxBinding binditemInfobox1 = ItemInfoboxBinding.bind(itemInfobox1);

      id = R.id.item_infobox2;
      View itemInfobox2 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfobox2 == null) {
        break missingId;
      }
      ItemInfoboxBinding binditemInfobox2 = ItemInfoboxBinding.bind(itemInfobox2);

      id = R.id.item_infobox_origin1;
      View itemInfoboxOrigin1 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoboxOrigin1 == null) {
        break missingId;
      }
      ItemInfoboxOriginBinding binditemInfoboxOrigin1 = ItemInfoboxOriginBinding.bind(itemInfoboxOrigin1);

      id = R.id.item_infobox_origin2;
      View itemInfoboxOrigin2 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoboxOrigin2 == null) {
        break missingId;
      }
      ItemInfoboxOriginBinding binditemInfoboxOrigin2 = ItemInfoboxOriginBinding.bind(itemInfoboxOrigin2);

      id = R.id.item_infobox_origin3;
      View itemInfoboxOrigin3 = ViewBindings.findChildViewById(rootView, id);
      if (itemInfoboxOrigin3 == null) {
        break missingId;
      }
      ItemInfoboxOriginBinding binditemInfoboxOrigin3 = ItemInfoboxOriginBinding.bind(itemInfoboxOrigin3);

      id = R.id.text_item_content;
      TextView textItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textItemContent == null) {
        break missingId;
      }

      return new InfoboxOriginBinding((LinearLayout) rootView, container, headerInfo, binditemInfobox1,
          binditemInfobox2, binditemInfoboxOrigin1, binditemInfoboxOrigin2, binditemInfoboxOrigin3,
          textItemContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
