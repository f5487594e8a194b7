/*
 * Abstract data-binding holder for the item_review_setting layout. It exposes seven child views as
 * final fields: a toggle CheckBox, two ImageViews, title and summary TextViews, and two plain
 * divider views. Unlike the view-binding classes, it keeps no root field of its own. The static
 * inflate and bind overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those overloads pass
 * R.layout.item_review_setting to ViewDataBinding, and the result is cast to this type.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class ItemReviewSettingBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox checkItemSettingToggle;

  @NonNull
  public final ImageView imageItemSettingIcon;

  @NonNull
  public final ImageView shortIcon;

  @NonNull
  public final TextView textItemSettingSummary;

  @NonNull
  public final TextView textItemSettingTitle;

  @NonNull
  public final View underline;

  @NonNull
  public final View underlineGroup;

  /**
   * Subclasses pass the views already found. Each parameter is stored unchanged, and the parameter
   * order must match what the concrete binding passes in.
   */
  public ItemReviewSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkItemSettingToggle, ImageView imageItemSettingIcon, ImageView shortIcon,
      TextView textItemSettingSummary, TextView textItemSettingTitle, View underline,
      View underlineGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItemSettingToggle = checkItemSettingToggle;
    this.imageItemSettingIcon = imageItemSettingIcon;
    this.shortIcon = shortIcon;
    this.textItemSettingSummary = textItemSettingSummary;
    this.textItemSettingTitle = textItemSettingTitle;
    this.underline = underline;
    this.underlineGroup = underlineGroup;
  }

  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params. The inflated view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemReviewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to item_review_setting. The cast to ItemReviewSettingBinding relies on the
    // binding made for that layout being a subclass.
    return ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemReviewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemReviewSettingBinding>inflateInternal(inflater, R.layout.item_review_setting, null, false, component);
  }

  @Deprecated
  public static ItemReviewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_review_setting. The layout id is passed so the
    // binding that matches that layout is returned.
    return (ItemReviewSettingBinding)bind(component, view, R.layout.item_review_setting);
  }
}
