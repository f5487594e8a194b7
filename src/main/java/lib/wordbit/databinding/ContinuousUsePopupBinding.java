/*
 * Holds the seven views of the continuous_use_popup layout as public final fields. The inflate
 * overloads and the bind overloads all route through ViewDataBinding.inflateInternal or bind with
 * R.layout.continuous_use_popup. A concrete subclass locates the views and hands them to the
 * constructor in parameter order.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class ContinuousUsePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView contTitle;

  @NonNull
  public final TextView contentField;

  @NonNull
  public final ConstraintLayout fieldOverlay;

  @NonNull
  public final TextView goMyApp;

  @NonNull
  public final TextView txtMeaning;

  /**
   * viewBackground is typed as a plain View, so only base View methods are available on it.
   */
  @NonNull
  public final View viewBackground;

  /**
   * The parameters follow alphabetical field order, not layout order, so subclasses must map their
   * slots to these positions.
   */
  public ContinuousUsePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, TextView contTitle, TextView contentField, ConstraintLayout fieldOverlay, TextView goMyApp, TextView txtMeaning, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.contTitle = contTitle;
    this.contentField = contentField;
    this.fieldOverlay = fieldOverlay;
    this.goMyApp = goMyApp;
    this.txtMeaning = txtMeaning;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default from DataBindingUtil.getDefaultComponent() is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ContinuousUsePopupBinding>inflateInternal(inflater, R.layout.continuous_use_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousUsePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the popup detached and without parent layout params.
    return ViewDataBinding.<ContinuousUsePopupBinding>inflateInternal(inflater, R.layout.continuous_use_popup, null, false, component);
  }

  public static ContinuousUsePopupBinding bind(@NonNull View view) {
    // Binds an existing view from continuous_use_popup instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContinuousUsePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for
    // R.layout.continuous_use_popup.
    return (ContinuousUsePopupBinding)bind(component, view, R.layout.continuous_use_popup);
  }
}
