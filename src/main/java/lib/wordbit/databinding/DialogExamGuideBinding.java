/*
 * Abstract data-binding class for the dialog_exam_guide layout that exposes its done button and
 * settings layout as typed fields. Every inflate and bind overload passes the layout ID to
 * ViewDataBinding's inflateInternal or static bind. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent(). DialogExamGuideBindingImpl is the concrete
 * subclass that fills these fields.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogExamGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout layoutSetting;

  /**
   * Public so the subclass can call it; _localFieldCount is the number of observable fields the
   * binding tracks and is passed unchanged to ViewDataBinding.
   */
  public DialogExamGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, LinearLayout layoutSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.layoutSetting = layoutSetting;
  }

  @NonNull
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded unchanged. Unlike the view-binding classes, which attach the
    // root themselves, this leaves attaching to the library.
    return ViewDataBinding.<DialogExamGuideBinding>inflateInternal(inflater, R.layout.dialog_exam_guide, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogExamGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DialogExamGuideBinding>inflateInternal(inflater, R.layout.dialog_exam_guide, null, false, component);
  }

  public static DialogExamGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogExamGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind call returns the base type, so the result is cast; this holds only for a
    // view inflated from dialog_exam_guide.
    return (DialogExamGuideBinding)bind(component, view, R.layout.dialog_exam_guide);
  }
}
