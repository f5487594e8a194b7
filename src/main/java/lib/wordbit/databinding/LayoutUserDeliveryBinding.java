/*
 * Declares the data-binding holder for the user delivery layout, exposing fourteen child views and
 * two bindable variables, a UserContent item and a UserContentViewModel. The getters return the
 * values stored in mData and mVm, while the abstract setters are left to a concrete subclass that
 * decides how the views react. Instances come from the static inflate and bind overloads, which
 * resolve to ViewDataBinding helpers keyed by the user delivery layout, with the shorter forms
 * supplying DataBindingUtil's default component.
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

public abstract class LayoutUserDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final View bgDday;

  @NonNull
  public final LinearLayout bgDim;

  @NonNull
  public final CheckBox checkUse;

  /**
   * Project-specific view type; this class only stores the reference and calls nothing on it.
   */
  @NonNull
  public final FlowAnimationContainer fieldFlowAnim;

  @NonNull
  public final LinearLayout fieldShow;

  @NonNull
  public final LinearLayout fieldTextContent;

  @NonNull
  public final CheckBox imgShow;

  @NonNull
  public final ImageView imgTextExpand;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDdayDistance;

  @NonNull
  public final TextView textShow;

  /**
   * May be null; getData returns it unchanged.
   */
  @Bindable
  protected UserContent mData;

  /**
   * May be null; getVm returns it unchanged.
   */
  @Bindable
  protected UserContentViewModel mVm;

  /**
   * Views arrive already resolved from the inflated layout in the order listed; each is stored
   * as-is in its public final field.
   */
  public LayoutUserDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgDday, LinearLayout bgDim, CheckBox checkUse, FlowAnimationContainer fieldFlowAnim,
      LinearLayout fieldShow, LinearLayout fieldTextContent, CheckBox imgShow,
      ImageView imgTextExpand, ImageView imgUserPhoto, TextView textContent, TextView textCount,
      TextView textDate, TextView textDdayDistance, TextView textShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDday = bgDday;
    this.bgDim = bgDim;
    this.checkUse = checkUse;
    this.fieldFlowAnim = fieldFlowAnim;
    this.fieldShow = fieldShow;
    this.fieldTextContent = fieldTextContent;
    this.imgShow = imgShow;
    this.imgTextExpand = imgTextExpand;
    this.imgUserPhoto = imgUserPhoto;
    this.textContent = textContent;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textDdayDistance = textDdayDistance;
    this.textShow = textShow;
  }

  public abstract void setData(@Nullable UserContent data);

  @Nullable
  public UserContent getData() {
    return mData;
  }

  /**
   * Abstract, so storing the view model and refreshing any views that depend on it happen in the
   * subclass.
   */
  public abstract void setVm(@Nullable UserContentViewModel vm);

  @Nullable
  public UserContentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutUserDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated tree is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUserDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserDeliveryBinding>inflateInternal(inflater, R.layout.layout_user_delivery, null, false, component);
  }

  @Deprecated
  public static LayoutUserDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding for the given layout id; the cast assumes the
    // view was inflated from the user delivery layout.
    return (LayoutUserDeliveryBinding)bind(component, view, R.layout.layout_user_delivery);
  }
}
