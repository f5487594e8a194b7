/*
 * Declares the abstract data-binding type for the popup_slide_main layout. It holds one final
 * reference per view of that layout, and its static factories either inflate the layout or attach
 * to an existing view tree. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.popup_slide_main. The overloads without a component argument pass
 * DataBindingUtil's default component. PopupSlideMainBindingImpl decides which view lands in which
 * field; this type only stores them.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;

/**
 * Callers reach the layout's views through these public final fields, so no findViewById calls are
 * needed once a binding exists.
 */
public abstract class PopupSlideMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyFavorite;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final TextView emptyUncertain;

  @NonNull
  public final TextView emptyUnknown;

  @NonNull
  public final RecyclerView listField;

  @NonNull
  public final RelativeLayout mainField;

  @NonNull
  public final LinearLayout popupMain;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final TextView todayTxt;

  @NonNull
  public final TextView yesterdayCount;

  @NonNull
  public final TextView yesterdayTxt;

  /**
   * Receives views the subclass has already resolved and stores each one in its matching field.
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
   * table of observed fields; the subclass passes 0.
   */
  public PopupSlideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, LinearLayout empty, TextView emptyFavorite, TextView emptyTitle,
      TextView emptyUncertain, TextView emptyUnknown, RecyclerView listField,
      RelativeLayout mainField, LinearLayout popupMain, TextView popupTitle, TextView todayCount,
      LinearLayout todayLayout, TextView todayTxt, TextView yesterdayCount,
      TextView yesterdayTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.empty = empty;
    this.emptyFavorite = emptyFavorite;
    this.emptyTitle = emptyTitle;
    this.emptyUncertain = emptyUncertain;
    this.emptyUnknown = emptyUnknown;
    this.listField = listField;
    this.mainField = mainField;
    this.popupMain = popupMain;
    this.popupTitle = popupTitle;
    this.todayCount = todayCount;
    this.todayLayout = todayLayout;
    this.todayTxt = todayTxt;
    this.yesterdayCount = yesterdayCount;
    this.yesterdayTxt = yesterdayTxt;
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still lends its layout params to the inflated root without
    // adding it to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the layout and returns the binding that belongs to it. The cast
    // holds because the resource passed is always popup_slide_main.
    return (PopupSlideMainBinding)ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied until the
    // caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSlideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (PopupSlideMainBinding)ViewDataBinding.<PopupSlideMainBinding>inflateInternal(inflater, R.layout.popup_slide_main, null, false, _bindingComponent);
  }

  public static PopupSlideMainBinding bind(@NonNull View view) {
    // view must be the root of an already inflated popup_slide_main tree, because bind looks up
    // the binding for that layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSlideMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets ViewDataBinding choose the matching binding class for this view.
    return (PopupSlideMainBinding)ViewDataBinding.<PopupSlideMainBinding>bind(_bindingComponent, view, R.layout.popup_slide_main);
  }
}
