/*
 * Gives typed access to the fifteen identified views of the native ad dialog layout, including a
 * BlurView and a Lottie animation view from third-party libraries. It also provides static
 * factories that inflate R.layout.dialog_native_ad or bind an already inflated copy of it.
 * Overloads without a component or parent fill in the default binding component and a null,
 * unattached parent before reaching inflateInternal. The concrete subclass resolves each view and
 * passes it through the constructor, so the fields are fixed once construction ends.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import lib.page.core.R;

public abstract class DialogNativeAdBinding extends ViewDataBinding {
   /**
    * Fields are in alphabetical order, matching the constructor's parameters. The subclass fills
    * them from slots numbered by layout position.
    */
   @NonNull
   public final RelativeLayout adLayout;
   /**
    * Typed as the blurview library's class. If the layout declares a different type at this ID,
    * the cast in the subclass throws ClassCastException.
    */
   @NonNull
   public final BlurView fieldBlur;
   @NonNull
   public final LinearLayout fieldMyMemo;
   @NonNull
   public final ImageView imgMyMemoType;
   @NonNull
   public final ImageView loadingField;
   /**
    * Typed as the Lottie library's animation view, so the same cast rule applies as for fieldBlur.
    */
   @NonNull
   public final LottieAnimationView lotteAniField;
   @NonNull
   public final RelativeLayout lotteLoadingField;
   @NonNull
   public final ProgressBar progressClose;
   @NonNull
   public final ImageButton progressCloseBtn;
   @NonNull
   public final TextView progressTime;
   @NonNull
   public final TextView textField;
   @NonNull
   public final TextView txtDebugAction;
   @NonNull
   public final TextView txtDebugAction2;
   @NonNull
   public final TextView txtMyMemo;
   @NonNull
   public final TextView txtMyMemoType;

   /**
    * localFieldCount is the number of observable local fields; the shown subclass passes 0 and
    * supplies every view argument from its mapped slot.
    */
   public DialogNativeAdBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout adLayout, BlurView fieldBlur, LinearLayout fieldMyMemo, ImageView imgMyMemoType, ImageView loadingField, LottieAnimationView lotteAniField, RelativeLayout lotteLoadingField, ProgressBar progressClose, ImageButton progressCloseBtn, TextView progressTime, TextView textField, TextView txtDebugAction, TextView txtDebugAction2, TextView txtMyMemo, TextView txtMyMemoType) {
      super(bindingComponent, root, localFieldCount);
      this.adLayout = adLayout;
      this.fieldBlur = fieldBlur;
      this.fieldMyMemo = fieldMyMemo;
      this.imgMyMemoType = imgMyMemoType;
      this.loadingField = loadingField;
      this.lotteAniField = lotteAniField;
      this.lotteLoadingField = lotteLoadingField;
      this.progressClose = progressClose;
      this.progressCloseBtn = progressCloseBtn;
      this.progressTime = progressTime;
      this.textField = textField;
      this.txtDebugAction = txtDebugAction;
      this.txtDebugAction2 = txtDebugAction2;
      this.txtMyMemo = txtMyMemo;
      this.txtMyMemoType = txtMyMemoType;
   }

   @NonNull
   public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal's result is cast to this type, and the layout ID determines the binding
      // returned.
      return (DialogNativeAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_native_ad, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static DialogNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the four-argument form with a null parent and attachToRoot false.
      return (DialogNativeAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_native_ad, null, false, component);
   }

   public static DialogNativeAdBinding bind(@NonNull View view) {
      // For a view already inflated from this layout, which should be its root element.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks up the binding by this layout's ID and casts the result.
      return (DialogNativeAdBinding)ViewDataBinding.bind(component, view, R.layout.dialog_native_ad);
   }
}
