/*
 * Declares typed references to eleven views of the review-item layout plus the bindable holderItem
 * variable, and leaves setHolderItem abstract for LayoutReviewItemBindingImpl, which fills the
 * views from that variable. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_review_item. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 * The views arrive once through the constructor and stay fixed afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.ReviewHolderItem;
import lib.wordbit.R;

public abstract class LayoutReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnLearned;

  @NonNull
  public final ImageView btnUncertain;

  @NonNull
  public final ImageView btnUnknown;

  @NonNull
  public final LinearLayout containerBtnStudy;

  @NonNull
  public final ImageView coverMean;

  @NonNull
  public final ImageView coverWord;

  @NonNull
  public final ImageView imageNext;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView textWord;

  @Bindable
  protected ReviewHolderItem mHolderItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * LayoutReviewItemBindingImpl passes 0. The view arguments must come in the order the fields are
   * declared.
   */
  public LayoutReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFavorite, ImageView btnLearned, ImageView btnUncertain, ImageView btnUnknown,
      LinearLayout containerBtnStudy, ImageView coverMean, ImageView coverWord,
      ImageView imageNext, TextView textDate, TextView textMean, TextView textWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnLearned = btnLearned;
    this.btnUncertain = btnUncertain;
    this.btnUnknown = btnUnknown;
    this.containerBtnStudy = containerBtnStudy;
    this.coverMean = coverMean;
    this.coverWord = coverWord;
    this.imageNext = imageNext;
    this.textDate = textDate;
    this.textMean = textMean;
    this.textWord = textWord;
  }

  /**
   * Implementations store the item, mark it dirty and request a rebind instead of writing the
   * views immediately.
   */
  public abstract void setHolderItem(@Nullable ReviewHolderItem holderItem);

  @Nullable
  public ReviewHolderItem getHolderItem() {
    return mHolderItem;
  }

  @NonNull
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return (LayoutReviewItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_review_item, null, false, component);
  }

  @NonNull
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to the inflater, which adds the new view to root itself when it
    // is true.
    return (LayoutReviewItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_review_item, root, attachToRoot, component);
  }

  public static LayoutReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout ID tells ViewDataBinding which layout the view
    // must come from.
    return (LayoutReviewItemBinding) bind(component, view, R.layout.layout_review_item);
  }
}
