/*
 * Declares typed fields for the activity_user_list layout through the data-binding library:
 * Buttons, ImageViews, TextViews, LinearLayout and ConstraintLayout containers, two RecyclerViews,
 * two Spinners and two plain Views. Like the user edit binding, the class is abstract. Its static
 * inflate and bind methods go through ViewDataBinding with R.layout.activity_user_list, filling in
 * DataBindingUtil.getDefaultComponent when no component is given. Fields are final and set once by
 * the constructor, so callers get view references only; nothing here reads or changes view state.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;

public abstract class ActivityUserListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnDone;

  /**
   * Typed only as View, so divider and underline expose no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final ConstraintLayout fieldExpandContinue;

  @NonNull
  public final ConstraintLayout fieldExpandDone;

  @NonNull
  public final LinearLayout fieldNoItem;

  @NonNull
  public final LinearLayout fieldRcContinue;

  @NonNull
  public final LinearLayout fieldRcDone;

  @NonNull
  public final LinearLayout fieldSort;

  @NonNull
  public final LinearLayout fieldSortDone;

  @NonNull
  public final ImageView imgContinue;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView labelDone;

  @NonNull
  public final LinearLayout layoutSettingTitle;

  /**
   * rcDoneView and rcView are separate lists; this class sets no adapter on either, so each one
   * shows content only once caller code supplies it.
   */
  @NonNull
  public final RecyclerView rcDoneView;

  @NonNull
  public final RecyclerView rcView;

  /**
   * spinnerUser and spinnerUserDone are separate Spinner instances; a selection on one does not
   * change the other unless caller code links them.
   */
  @NonNull
  public final Spinner spinnerUser;

  @NonNull
  public final Spinner spinnerUserDone;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textContinueNoItem;

  @NonNull
  public final TextView textDoneNoItem;

  @NonNull
  public final TextView textExpand;

  @NonNull
  public final TextView textNoItem;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View underline;

  /**
   * Callers pass 29 views positionally, and the many TextView and LinearLayout parameters share
   * types, so two swapped arguments compile without error. A view added to the layout means
   * changing this signature and every call to it together.
   */
  public ActivityUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, Button btnCancel, ImageView btnDelete, Button btnDone, View divider,
      LinearLayout fieldButton, ConstraintLayout fieldExpandContinue,
      ConstraintLayout fieldExpandDone, LinearLayout fieldNoItem, LinearLayout fieldRcContinue,
      LinearLayout fieldRcDone, LinearLayout fieldSort, LinearLayout fieldSortDone,
      ImageView imgContinue, ImageView imgExpand, ImageView imgTitle, TextView labelDone,
      LinearLayout layoutSettingTitle, RecyclerView rcDoneView, RecyclerView rcView,
      Spinner spinnerUser, Spinner spinnerUserDone, TextView textContinue,
      TextView textContinueNoItem, TextView textDoneNoItem, TextView textExpand,
      TextView textNoItem, TextView textTitle, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.divider = divider;
    this.fieldButton = fieldButton;
    this.fieldExpandContinue = fieldExpandContinue;
    this.fieldExpandDone = fieldExpandDone;
    this.fieldNoItem = fieldNoItem;
    this.fieldRcContinue = fieldRcContinue;
    this.fieldRcDone = fieldRcDone;
    this.fieldSort = fieldSort;
    this.fieldSortDone = fieldSortDone;
    this.imgContinue = imgContinue;
    this.imgExpand = imgExpand;
    this.imgTitle = imgTitle;
    this.labelDone = labelDone;
    this.layoutSettingTitle = layoutSettingTitle;
    this.rcDoneView = rcDoneView;
    this.rcView = rcView;
    this.spinnerUser = spinnerUser;
    this.spinnerUserDone = spinnerUserDone;
    this.textContinue = textContinue;
    this.textContinueNoItem = textContinueNoItem;
    this.textDoneNoItem = textDoneNoItem;
    this.textExpand = textExpand;
    this.textNoItem = textNoItem;
    this.textTitle = textTitle;
    this.underline = underline;
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_list under root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserListBinding>inflateInternal(inflater, R.layout.activity_user_list, null, false, component);
  }

  public static ActivityUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.activity_user_list to this
    // type.
    return (ActivityUserListBinding)bind(component, view, R.layout.activity_user_list);
  }
}
