/*
 * Declares typed view fields for the activity_user_edit layout using the data-binding library
 * rather than plain view binding. The class is abstract. Its static inflate and bind methods
 * delegate to ViewDataBinding with R.layout.activity_user_edit and cast the binding it returns to
 * this type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent;
 * those taking an explicit component are marked deprecated.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public abstract class ActivityUserEditBinding extends ViewDataBinding {
  /**
   * adLayout is the binding of an included banner layout from lib.page.core, not a View; reach its
   * views through that binding.
   */
  @NonNull
  public final ContainerBannerBinding adLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox checkShow;

  @NonNull
  public final EditText editView;

  @NonNull
  public final LinearLayout fieldAddImage;

  @NonNull
  public final LinearLayout fieldButton;

  @NonNull
  public final LinearLayout fieldEdit;

  @NonNull
  public final ConstraintLayout fieldMother;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView textTitle;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The views are
   * stored in final fields in the order given, and several share a type, so swapped arguments
   * still compile.
   */
  public ActivityUserEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContainerBannerBinding adLayout, Button btnCancel, ImageView btnDelete, Button btnSave,
      CheckBox checkShow, EditText editView, LinearLayout fieldAddImage, LinearLayout fieldButton,
      LinearLayout fieldEdit, ConstraintLayout fieldMother, ImageView imgDelete,
      ImageView imgView, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.checkShow = checkShow;
    this.editView = editView;
    this.fieldAddImage = fieldAddImage;
    this.fieldButton = fieldButton;
    this.fieldEdit = fieldEdit;
    this.fieldMother = fieldMother;
    this.imgDelete = imgDelete;
    this.imgView = imgView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditBinding>inflateInternal(inflater, R.layout.activity_user_edit, null, false, component);
  }

  public static ActivityUserEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding made for
    // R.layout.activity_user_edit.
    return (ActivityUserEditBinding)bind(component, view, R.layout.activity_user_edit);
  }
}
