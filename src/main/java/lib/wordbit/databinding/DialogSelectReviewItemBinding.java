/*
 * Gives typed access to the three views of one dialog_select_review_item row: an icon, a text
 * field and a divider line. The static bind and inflate methods reach the deprecated
 * component-taking overloads, which pass the row layout id to the data binding library, and the
 * concrete subclass fills the final fields through the constructor.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogSelectReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIconField;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemTextField;

  /**
   * The parameter order icon, line, text is alphabetical; the subclass passes slots 1, 3 and 2 to
   * match it.
   */
  public DialogSelectReviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemIconField, View itemLine, TextView itemTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIconField = itemIconField;
    this.itemLine = itemLine;
    this.itemTextField = itemTextField;
  }

  /**
   * The view must be the root of an inflated dialog_select_review_item row for the library to
   * return this type.
   */
  public static DialogSelectReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSelectReviewItemBinding)bind(component, view, R.layout.dialog_select_review_item);
  }

  @Deprecated
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent's layout params apply to the row but the
    // row is not added to it.
    return (DialogSelectReviewItemBinding)ViewDataBinding.<DialogSelectReviewItemBinding>inflateInternal(inflater, R.layout.dialog_select_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent at all, the row has no parent layout params until the caller adds it to a
    // container.
    return (DialogSelectReviewItemBinding)ViewDataBinding.<DialogSelectReviewItemBinding>inflateInternal(inflater, R.layout.dialog_select_review_item, null, false, component);
  }
}
