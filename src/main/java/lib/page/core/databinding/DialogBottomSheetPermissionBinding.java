/*
 * Abstract data-binding holder for the dialog_bottom_sheet_permission layout, exposing its
 * buttons, containers, character image, Lottie animation and text views as typed fields. The
 * inflate overloads that take no component use DataBindingUtil's default component. Every inflate
 * path ends in ViewDataBinding.inflateInternal with R.layout.dialog_bottom_sheet_permission. The
 * bind overloads go through ViewDataBinding.bind keyed by the same layout. The concrete subclass
 * passes the looked-up views to the public constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.R;

public abstract class DialogBottomSheetPermissionBinding extends ViewDataBinding {
  /**
   * btnLater is a TextView here, not a Button.
   */
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout fieldBottomsheet;

  @NonNull
  public final FrameLayout fieldBtnOk;

  @NonNull
  public final LinearLayout fieldPermission;

  @NonNull
  public final ImageView imgCharacter;

  @NonNull
  public final LottieAnimationView lottieCharacter;

  @NonNull
  public final TextView textCharacterMsg;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow this declaration order, not the layout's order; the subclass must pass its
   * slot array entries to match.
   */
  public DialogBottomSheetPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLater, Button btnOk, ConstraintLayout fieldBottomsheet,
      FrameLayout fieldBtnOk, LinearLayout fieldPermission, ImageView imgCharacter,
      LottieAnimationView lottieCharacter, TextView textCharacterMsg, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnOk = btnOk;
    this.fieldBottomsheet = fieldBottomsheet;
    this.fieldBtnOk = fieldBtnOk;
    this.fieldPermission = fieldPermission;
    this.imgCharacter = imgCharacter;
    this.lottieCharacter = lottieCharacter;
    this.textCharacterMsg = textCharacterMsg;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to inflateInternal, which handles attaching.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view gets no parent layout params and is not attached.
    return ViewDataBinding.<DialogBottomSheetPermissionBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_permission, null, false, component);
  }

  public static DialogBottomSheetPermissionBinding bind(@NonNull View view) {
    // Uses the default component for binding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSheetPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the object returned for this layout id is a
    // DialogBottomSheetPermissionBinding.
    return (DialogBottomSheetPermissionBinding)bind(component, view, R.layout.dialog_bottom_sheet_permission);
  }
}
