/*
 * Binds the item_conju_list layout, a LinearLayout root holding eight views: two inner layouts,
 * four text views, an image and a divider. inflate builds the tree and hands it to bind, which
 * resolves the eight children in a fixed order. It throws with the resource name of the first
 * absent one, and otherwise returns an instance holding them all.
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

public final class ItemConjuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonTts;

  /**
   * Declared as plain View; any view type with this id is accepted.
   */
  @NonNull
  public final View dividerSubInfo;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Like layoutHeader, found among the root's descendants, so both are distinct from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutPrefixContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textHeaderExplain;

  @NonNull
  public final TextView textHeaderSort;

  @NonNull
  public final TextView textPrefix;

  private ItemConjuListBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonTts,
      @NonNull View dividerSubInfo, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutPrefixContent, @NonNull TextView textContent,
      @NonNull TextView textHeaderExplain, @NonNull TextView textHeaderSort,
      @NonNull TextView textPrefix) {
    this.rootView = rootView;
    this.buttonTts = buttonTts;
    this.dividerSubInfo = dividerSubInfo;
    this.layoutHeader = layoutHeader;
    this.layoutPrefixContent = layoutPrefixContent;
    this.textContent = textContent;
    this.textHeaderExplain = textHeaderExplain;
    this.textHeaderSort = textHeaderSort;
    this.textPrefix = textPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConjuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConjuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent; addView
    // afterwards does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_conju_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConjuListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view just missed; e.g.
    // if text_content is absent, button_tts through layout_prefix_content were found and the
    // message reports text_content.
    missingId: {
      id = R.id.button_tts;
      ImageView buttonTts = ViewBindings.findChildViewById(rootView, id);
      if (buttonTts == null) {
        break missingId;
      }

      id = R.id.divider_sub_info;
      View dividerSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerSubInfo == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_prefix_content;
      LinearLayout layoutPrefixContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrefixContent == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_header_explain;
      TextView textHeaderExplain = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderExplain == null) {
        break missingId;
      }

      id = R.id.text_header_sort;
      TextView textHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderSort == null) {
        break missingId;
      }

      id = R.id.text_prefix;
      TextView textPrefix = ViewBindings.findChildViewById(rootView, id);
      if (textPrefix == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; the cast still fails if the root isn't a
      // LinearLayout.
      return new ItemConjuListBinding((LinearLayout) rootView, buttonTts, dividerSubInfo,
          layoutHeader, layoutPrefixContent, textContent, textHeaderExplain, textHeaderSort,
          textPrefix);
    }
    // Resolves the id to its package:type/entry name, so the message shows a readable name instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
