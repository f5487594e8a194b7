/*
 * Gives typed access to 36 views of the dialog_select_review layout. It holds a title row, a
 * progress bar and scrolling selection containers. Rows for settings, a matching-game preview and
 * game, a report, study history and time ranges (interval, today, yesterday, week, month) each
 * pair a layout with a text view and, for most, a divider view. As in the other bindings, every
 * static bind and inflate method ends in one of the deprecated component-taking overloads, which
 * hand the layout id to the data binding library. The concrete subclass then fills the final
 * fields through the long constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogSelectReviewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout containerSelection;

  @NonNull
  public final LinearLayout containerSelectionScroll;

  /**
   * The three header text views head the matching-game, report and review sections; the binding
   * holds them only as references and never sets their text.
   */
  @NonNull
  public final TextView headerMatchingGame;

  @NonNull
  public final TextView headerReport;

  @NonNull
  public final TextView headerReview;

  /**
   * layoutDynamic is only exposed as a reference here; nothing in the binding adds children to it.
   */
  @NonNull
  public final LinearLayout layoutDynamic;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final LinearLayout layoutMatchingGame;

  @NonNull
  public final LinearLayout layoutMonth;

  @NonNull
  public final LinearLayout layoutPreviewMatchingGame;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutStudy;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutToday;

  @NonNull
  public final LinearLayout layoutWeek;

  @NonNull
  public final LinearLayout layoutYesterday;

  /**
   * The line views are typed as plain View because only their visibility or layout can be changed
   * through this binding.
   */
  @NonNull
  public final View lineInterval;

  @NonNull
  public final View lineMatch;

  @NonNull
  public final View lineMonth;

  @NonNull
  public final View lineToday;

  @NonNull
  public final View lineWeek;

  @NonNull
  public final View lineYesterday;

  /**
   * The progress bar sits beside the title text, so it can show loading while the selection
   * containers are still being filled.
   */
  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final TextView textInterval;

  @NonNull
  public final TextView textMatchingGame;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textPreviewMatchingGame;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textReviewSetting;

  /**
   * textStudy is the only view whose text the binding itself sets. The subclass writes a count of
   * zero into it on each rebind where bit 0 is dirty, so any count the app sets by hand will be
   * replaced after the next invalidateAll.
   */
  @NonNull
  public final TextView textStudy;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final TextView textYesterday;

  /**
   * The view parameters come in alphabetical order of field name, not layout order. A subclass
   * must pass the views in exactly this order, because neighbouring parameters share types, and a
   * swap between, for example, textToday and textWeek would compile but show data in the wrong
   * row.
   */
  public DialogSelectReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, LinearLayout containerSelection,
      LinearLayout containerSelectionScroll, TextView headerMatchingGame, TextView headerReport,
      TextView headerReview, LinearLayout layoutDynamic, LinearLayout layoutInterval,
      LinearLayout layoutMatchingGame, LinearLayout layoutMonth,
      LinearLayout layoutPreviewMatchingGame, LinearLayout layoutReport,
      LinearLayout layoutSetting, LinearLayout layoutStudy, LinearLayout layoutTitle,
      LinearLayout layoutToday, LinearLayout layoutWeek, LinearLayout layoutYesterday,
      View lineInterval, View lineMatch, View lineMonth, View lineToday, View lineWeek,
      View lineYesterday, ContentLoadingProgressBar loadingProgressBar, TextView textInterval,
      TextView textMatchingGame, TextView textMonth, TextView textPreviewMatchingGame,
      TextView textReport, TextView textReviewSetting, TextView textStudy, TextView textTitle,
      TextView textToday, TextView textWeek, TextView textYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.containerSelection = containerSelection;
    this.containerSelectionScroll = containerSelectionScroll;
    this.headerMatchingGame = headerMatchingGame;
    this.headerReport = headerReport;
    this.headerReview = headerReview;
    this.layoutDynamic = layoutDynamic;
    this.layoutInterval = layoutInterval;
    this.layoutMatchingGame = layoutMatchingGame;
    this.layoutMonth = layoutMonth;
    this.layoutPreviewMatchingGame = layoutPreviewMatchingGame;
    this.layoutReport = layoutReport;
    this.layoutSetting = layoutSetting;
    this.layoutStudy = layoutStudy;
    this.layoutTitle = layoutTitle;
    this.layoutToday = layoutToday;
    this.layoutWeek = layoutWeek;
    this.layoutYesterday = layoutYesterday;
    this.lineInterval = lineInterval;
    this.lineMatch = lineMatch;
    this.lineMonth = lineMonth;
    this.lineToday = lineToday;
    this.lineWeek = lineWeek;
    this.lineYesterday = lineYesterday;
    this.loadingProgressBar = loadingProgressBar;
    this.textInterval = textInterval;
    this.textMatchingGame = textMatchingGame;
    this.textMonth = textMonth;
    this.textPreviewMatchingGame = textPreviewMatchingGame;
    this.textReport = textReport;
    this.textReviewSetting = textReviewSetting;
    this.textStudy = textStudy;
    this.textTitle = textTitle;
    this.textToday = textToday;
    this.textWeek = textWeek;
    this.textYesterday = textYesterday;
  }

  /**
   * The view must be the root of an inflated dialog_select_review layout, or the cast in the
   * component overload has no matching binding type to rely on.
   */
  public static DialogSelectReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the plain ViewDataBinding that the library picks for the review layout id.
    return (DialogSelectReviewBinding)bind(component, view, R.layout.dialog_select_review);
  }

  @Deprecated
  @NonNull
  public static DialogSelectReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSelectReviewBinding)ViewDataBinding.<DialogSelectReviewBinding>inflateInternal(inflater, R.layout.dialog_select_review, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must place
    // itself.
    return (DialogSelectReviewBinding)ViewDataBinding.<DialogSelectReviewBinding>inflateInternal(inflater, R.layout.dialog_select_review, null, false, component);
  }
}
