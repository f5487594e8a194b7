/*
 * Declares typed fields for the views of R.layout.popup_review_item on top of ViewDataBinding,
 * with every field marked non-null. Each bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal for that layout and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Being abstract, the class is
 * built through a subclass constructor that supplies the views it found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class PopupReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerNotiReview;

  @NonNull
  public final ImageView iconField;

  @NonNull
  public final ImageView iconField2;

  @NonNull
  public final LinearLayout layoutReivew;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView textMainContent;

  @NonNull
  public final TextView textMean;

  @NonNull
  public final TextView title;

  public PopupReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerNotiReview, ImageView iconField, ImageView iconField2,
      LinearLayout layoutReivew, LinearLayout layoutTitle, TextView textMainContent,
      TextView textMean, TextView title) {
    // _localFieldCount is the number of observed fields the base class tracks;
    // PopupReviewItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNotiReview = containerNotiReview;
    this.iconField = iconField;
    this.iconField2 = iconField2;
    this.layoutReivew = layoutReivew;
    this.layoutTitle = layoutTitle;
    this.textMainContent = textMainContent;
    this.textMean = textMean;
    this.title = title;
  }

  public static PopupReviewItemBinding bind(@NonNull View view) {
    // Same as the deprecated overload, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupReviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id, assuming that layout maps to
    // this class.
    return (PopupReviewItemBinding)bind(component, view, R.layout.popup_review_item);
  }

  @Deprecated
  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to inflateInternal unchanged.
    return (PopupReviewItemBinding)inflateInternal(inflater, R.layout.popup_review_item, root, attachToRoot, component);
  }

  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (PopupReviewItemBinding)inflateInternal(inflater, R.layout.popup_review_item, null, false, component);
  }
}
