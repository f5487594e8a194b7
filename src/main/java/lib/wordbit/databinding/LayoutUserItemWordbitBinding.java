/*
 * Declares the views and bindable values that the Impl class of layout_user_item_wordbit fills in.
 * The eight final view fields are set once in the constructor from the mapped bindings. mData and
 * mVm are written by the Impl setters and read by its bind pass. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's id; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.UserContent;
import lib.wordbit.R;
import lib.wordbit.userdelivery.FlowAnimationContainer;
import lib.wordbit.userdelivery.UserContentViewModel;

/**
 * A memo row of the list of one type, bound to the memo and the list's view model as
 * layout_user_delivery is.
 */
public abstract class LayoutUserItemWordbitBinding extends ViewDataBinding {
  @NonNull
  public final View bgDday;

  @NonNull
  public final LinearLayout bgDim;

  @NonNull
  public final CheckBox checkUse;

  @NonNull
  public final FlowAnimationContainer fieldFlowAnim;

  @NonNull
  public final ImageView imgTextExpand;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @Bindable
  protected UserContent mData;

  @Bindable
  protected UserContentViewModel mVm;

  /**
   * _localFieldCount is the number of observables the binding watches; the Impl passes 0.
   */
  public LayoutUserItemWordbitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDday, LinearLayout bgDim, CheckBox checkUse, FlowAnimationContainer fieldFlowAnim,
      ImageView imgTextExpand, ImageView imgUserPhoto, TextView textContent, TextView textCount) {
    // The view arguments come in the order of their mapped slots, 1 to 8, and are stored once
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDday = bgDday;
    this.bgDim = bgDim;
    this.checkUse = checkUse;
    this.fieldFlowAnim = fieldFlowAnim;
    this.imgTextExpand = imgTextExpand;
    this.imgUserPhoto = imgUserPhoto;
    this.textContent = textContent;
    this.textCount = textCount;
  }

  public abstract void setData(@Nullable UserContent data);

  @Nullable
  public UserContent getData() {
    return mData;
  }

  public abstract void setVm(@Nullable UserContentViewModel vm);

  @Nullable
  public UserContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only lends its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal uses the layout id to build the binding class that DataBindingUtil maps to
    // layout_user_item_wordbit.
    return ViewDataBinding.<LayoutUserItemWordbitBinding>inflateInternal(inflater, R.layout.layout_user_item_wordbit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row with no parent, as the four-argument overload does with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserItemWordbitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserItemWordbitBinding>inflateInternal(inflater, R.layout.layout_user_item_wordbit, null, false, component);
  }

  public static LayoutUserItemWordbitBinding bind(@NonNull View view) {
    // Used for a view that is already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserItemWordbitBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view.
    return (LayoutUserItemWordbitBinding)bind(component, view, R.layout.layout_user_item_wordbit);
  }
}
