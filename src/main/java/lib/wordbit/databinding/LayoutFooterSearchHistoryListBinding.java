/*
 * Binds layout_footer_search_history_list, giving typed access to its content container and two
 * text views. inflate hands the new root to bind, which checks each required child by ID and
 * throws naming the first one absent. The root RelativeLayout is exposed both through getRoot and
 * as container.
 */
package lib.wordbit.databinding;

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

import lib.wordbit.R;

public final class LayoutFooterSearchHistoryListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind fills it with the cast root view, not with a child lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final TextView textviewContentHeaderTip;

  @NonNull
  public final TextView textviewDescription;

  private LayoutFooterSearchHistoryListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull LinearLayout containerContent,
      @NonNull TextView textviewContentHeaderTip, @NonNull TextView textviewDescription) {
    this.rootView = rootView;
    this.container = container;
    this.containerContent = containerContent;
    this.textviewContentHeaderTip = textviewContentHeaderTip;
    this.textviewDescription = textviewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterSearchHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind receives the inflated root rather than the
    // parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_footer_search_history_list, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterSearchHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast rather than lookup, so no ID is recorded for it; a root of another type
      // throws ClassCastException here.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.textview_content_header_tip;
      TextView textviewContentHeaderTip = ViewBindings.findChildViewById(rootView, id);
      if (textviewContentHeaderTip == null) {
        break missingId;
      }

      id = R.id.textview_description;
      TextView textviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescription == null) {
        break missingId;
      }

      return new LayoutFooterSearchHistoryListBinding((RelativeLayout) rootView, container,
          containerContent, textviewContentHeaderTip, textviewDescription);
    }
    // Reached only through a break, when id holds the resource findChildViewById could not locate,
    // for example container_content if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
