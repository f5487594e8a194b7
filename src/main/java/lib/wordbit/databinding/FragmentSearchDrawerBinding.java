/*
 * Holds typed references to the search drawer layout: its ConstraintLayout root plus 28 child
 * views. These include buttons, header and tab containers, RecyclerViews for history, auto-search
 * and search results, a loading progress bar and an AutoCompleteView. inflate only inflates the
 * layout and passes its root to bind, which looks up every child by id in a fixed sequence and
 * throws on the first one missing. The private constructor only stores what bind found, so every
 * public field of a returned instance is non-null. Nothing here sets adapters, listeners or text;
 * callers configure the views after binding.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;
import lib.wordbit.search.AutoCompleteView;

public final class FragmentSearchDrawerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final LinearLayout buttonDeleteAll;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final LinearLayout drawerTabMenu;

  @NonNull
  public final LinearLayout fieldSearch;

  @NonNull
  public final ImageView imgSearchResultNothing;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchAuto;

  @NonNull
  public final LinearLayout layoutSearchResult;

  @NonNull
  public final LinearLayout layoutSearchResultNothing;

  /**
   * This class attaches no adapter to listHistory, listSearchAuto or listSearchResult; callers
   * must set one before any items appear.
   */
  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listSearchAuto;

  @NonNull
  public final RecyclerView listSearchResult;

  /**
   * ContentLoadingProgressBar applies a minimum delay before showing and a minimum display time
   * before hiding, so show and hide may not take effect the instant they are called.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchNocontentsTextSub;

  @NonNull
  public final LinearLayout searchOutLayout;

  @NonNull
  public final RelativeLayout tabMean;

  @NonNull
  public final RelativeLayout tabWord;

  @NonNull
  public final TextView textResultMore;

  @NonNull
  public final TextView textSearchResultNothing;

  @NonNull
  public final TextView textSearchTotalCount;

  @NonNull
  public final TextView textTabMean;

  @NonNull
  public final TextView textTabWord;

  @NonNull
  public final TextView textTitleHistory;

  /**
   * A view class from lib.wordbit.search; bind only checks that a view with this id exists, and a
   * view of another class under the id fails the cast in bind.
   */
  @NonNull
  public final AutoCompleteView viewAutoSearch;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null. Parameters follow
   * the alphabetical field order, and bind's final call must match them position by position; many
   * share the type LinearLayout or TextView, so a swap would still compile.
   */
  private FragmentSearchDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull LinearLayout buttonDeleteAll,
      @NonNull ImageButton buttonSearch, @NonNull LinearLayout drawerTabMenu,
      @NonNull LinearLayout fieldSearch, @NonNull ImageView imgSearchResultNothing,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutHistory,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutSearchAuto,
      @NonNull LinearLayout layoutSearchResult, @NonNull LinearLayout layoutSearchResultNothing,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listSearchAuto,
      @NonNull RecyclerView listSearchResult, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchNocontentsTextSub,
      @NonNull LinearLayout searchOutLayout, @NonNull RelativeLayout tabMean,
      @NonNull RelativeLayout tabWord, @NonNull TextView textResultMore,
      @NonNull TextView textSearchResultNothing, @NonNull TextView textSearchTotalCount,
      @NonNull TextView textTabMean, @NonNull TextView textTabWord, @NonNull TextView textTitleHistory,
      @NonNull AutoCompleteView viewAutoSearch) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonSearch = buttonSearch;
    this.drawerTabMenu = drawerTabMenu;
    this.fieldSearch = fieldSearch;
    this.imgSearchResultNothing = imgSearchResultNothing;
    this.layoutHeader = layoutHeader;
    this.layoutHistory = layoutHistory;
    this.layoutSearch = layoutSearch;
    this.layoutSearchAuto = layoutSearchAuto;
    this.layoutSearchResult = layoutSearchResult;
    this.layoutSearchResultNothing = layoutSearchResultNothing;
    this.listHistory = listHistory;
    this.listSearchAuto = listSearchAuto;
    this.listSearchResult = listSearchResult;
    this.progressBar = progressBar;
    this.searchLayout = searchLayout;
    this.searchNocontentsTextSub = searchNocontentsTextSub;
    this.searchOutLayout = searchOutLayout;
    this.tabMean = tabMean;
    this.tabWord = tabWord;
    this.textResultMore = textResultMore;
    this.textSearchResultNothing = textSearchResultNothing;
    this.textSearchTotalCount = textSearchTotalCount;
    this.textTabMean = textTabMean;
    this.textTabWord = textTabWord;
    this.textTitleHistory = textTitleHistory;
    this.viewAutoSearch = viewAutoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to the parent itself when asked, so bind sees the
    // same root either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDrawerBinding bind(@NonNull View rootView) {
    // Holds the id being searched; a break out of missingId leaves it set to the first absent
    // view, for the message.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so if both button_close and
      // view_auto_search are missing, only button_close is reported.
      id = R.id.button_close;
      // findChildViewById searches the root's children rather than the root itself, and its result
      // is cast to the declared type. A view of the wrong class under this id throws
      // ClassCastException instead of reaching the null check. A root that is not a ViewGroup
      // finds nothing, so it fails here, naming button_close.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      // The type comes from the layout, not the field name: button_delete_all is a LinearLayout,
      // so anything attached to it goes on that container.
      LinearLayout buttonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.drawerTabMenu;
      LinearLayout drawerTabMenu = ViewBindings.findChildViewById(rootView, id);
      if (drawerTabMenu == null) {
        break missingId;
      }

      id = R.id.field_search;
      LinearLayout fieldSearch = ViewBindings.findChildViewById(rootView, id);
      if (fieldSearch == null) {
        break missingId;
      }

      id = R.id.img_search_result_nothing;
      ImageView imgSearchResultNothing = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchResultNothing == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_history;
      LinearLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_auto;
      LinearLayout layoutSearchAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAuto == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      LinearLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.layout_search_result_nothing;
      LinearLayout layoutSearchResultNothing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResultNothing == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_search_auto;
      RecyclerView listSearchAuto = ViewBindings.findChildViewById(rootView, id);
      if (listSearchAuto == null) {
        break missingId;
      }

      id = R.id.list_search_result;
      RecyclerView listSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (listSearchResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_nocontents_text_sub;
      TextView searchNocontentsTextSub = ViewBindings.findChildViewById(rootView, id);
      if (searchNocontentsTextSub == null) {
        break missingId;
      }

      id = R.id.search_out_layout;
      LinearLayout searchOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchOutLayout == null) {
        break missingId;
      }

      id = R.id.tab_mean;
      RelativeLayout tabMean = ViewBindings.findChildViewById(rootView, id);
      if (tabMean == null) {
        break missingId;
      }

      id = R.id.tab_word;
      RelativeLayout tabWord = ViewBindings.findChildViewById(rootView, id);
      if (tabWord == null) {
        break missingId;
      }

      id = R.id.text_result_more;
      TextView textResultMore = ViewBindings.findChildViewById(rootView, id);
      if (textResultMore == null) {
        break missingId;
      }

      id = R.id.text_search_result_nothing;
      TextView textSearchResultNothing = ViewBindings.findChildViewById(rootView, id);
      if (textSearchResultNothing == null) {
        break missingId;
      }

      id = R.id.text_search_total_count;
      TextView textSearchTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTotalCount == null) {
        break missingId;
      }

      id = R.id.text_tab_mean;
      TextView textTabMean = ViewBindings.findChildViewById(rootView, id);
      if (textTabMean == null) {
        break missingId;
      }

      id = R.id.text_tab_word;
      TextView textTabWord = ViewBindings.findChildViewById(rootView, id);
      if (textTabWord == null) {
        break missingId;
      }

      id = R.id.text_title_history;
      TextView textTitleHistory = ViewBindings.findChildViewById(rootView, id);
      if (textTitleHistory == null) {
        break missingId;
      }

      id = R.id.view_auto_search;
      // The last lookup; getting past it means all 28 children were found and the instance can be
      // built.
      AutoCompleteView viewAutoSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewAutoSearch == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view exception.
      return new FragmentSearchDrawerBinding((ConstraintLayout) rootView, buttonClose, buttonDeleteAll,
          buttonSearch, drawerTabMenu, fieldSearch, imgSearchResultNothing, layoutHeader,
          layoutHistory, layoutSearch, layoutSearchAuto, layoutSearchResult,
          layoutSearchResultNothing, listHistory, listSearchAuto, listSearchResult, progressBar,
          searchLayout, searchNocontentsTextSub, searchOutLayout, tabMean, tabWord, textResultMore,
          textSearchResultNothing, textSearchTotalCount, textTabMean, textTabWord, textTitleHistory,
          viewAutoSearch);
    }
    // Reached only through a break; the message ends with the resource name, such as
    // id/list_search_result when that list is absent from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
