/*
 * Binds the statistics list row, whose ConstraintLayout root also serves as
 * layoutStatisticsRecycler, along with its title and meaning TextViews. inflate creates the row
 * and passes it to bind. bind finds the two text views by id and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it returns an immutable holder, so callers can
 * set text on either field without null checks.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class ItemStatisitcRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutStatisticsRecycler;

  @NonNull
  public final TextView textStatisticsRecyclerMean;

  @NonNull
  public final TextView textStatisticsRecyclerTitle;

  /**
   * Private, so instances exist only after bind has confirmed both text views are present.
   */
  private ItemStatisitcRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutStatisticsRecycler,
      @NonNull TextView textStatisticsRecyclerMean,
      @NonNull TextView textStatisticsRecyclerTitle) {
    this.rootView = rootView;
    this.layoutStatisticsRecycler = layoutStatisticsRecycler;
    this.textStatisticsRecyclerMean = textStatisticsRecyclerMean;
    this.textStatisticsRecyclerTitle = textStatisticsRecyclerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisitcRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisitcRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row takes its layout params from parent but is attached only by the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statisitc_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisitcRecyclerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is cast here, before any lookup, so a root that is not a ConstraintLayout
      // fails with ClassCastException even if both text views exist.
      ConstraintLayout layoutStatisticsRecycler = (ConstraintLayout) rootView;

      // The meaning view is checked before the title, so if both are missing the error names
      // text_statistics_recycler_mean.
      id = R.id.text_statistics_recycler_mean;
      TextView textStatisticsRecyclerMean = ViewBindings.findChildViewById(rootView, id);
      if (textStatisticsRecyclerMean == null) {
        break missingId;
      }

      id = R.id.text_statistics_recycler_title;
      TextView textStatisticsRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatisticsRecyclerTitle == null) {
        break missingId;
      }

      // rootView and layoutStatisticsRecycler are the same object, passed twice to fill both
      // fields.
      return new ItemStatisitcRecyclerBinding((ConstraintLayout) rootView,
          layoutStatisticsRecycler, textStatisticsRecyclerMean, textStatisticsRecyclerTitle);
    }
    // id holds whichever lookup broke out of the block; its resource name goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
