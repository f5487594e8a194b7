/*
 * Exposes the seven identified views of the default permission dialog layout as final fields. It
 * also provides static ways to obtain them, either by inflating R.layout.dialog_default_permission
 * or by binding a view already inflated from it. Inflate overloads lacking a component receive the
 * default one, and the short forms use a null, unattached parent before reaching inflateInternal.
 * The concrete subclass passes the view references through the constructor.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class DialogDefaultPermissionBinding extends ViewDataBinding {
   /**
    * Fields appear in alphabetical order, matching the constructor's parameters. The subclass
    * fills them from slots numbered by layout position, not in this order.
    */
   @NonNull
   public final ImageView batteryIconField;
   @NonNull
   public final TextView batteryPermissionOption;
   @NonNull
   public final Button checkPermissionBtn;
   @NonNull
   public final RelativeLayout permission1;
   @NonNull
   public final RelativeLayout permission2;
   @NonNull
   public final ImageView phoneIconField;
   @NonNull
   public final TextView titleField;

   /**
    * localFieldCount tells the base class how many observable local fields exist; the shown
    * subclass passes 0.
    */
   public DialogDefaultPermissionBinding(Object bindingComponent, View root, int localFieldCount, ImageView batteryIconField, TextView batteryPermissionOption, Button checkPermissionBtn, RelativeLayout permission1, RelativeLayout permission2, ImageView phoneIconField, TextView titleField) {
      super(bindingComponent, root, localFieldCount);
      this.batteryIconField = batteryIconField;
      this.batteryPermissionOption = batteryPermissionOption;
      this.checkPermissionBtn = checkPermissionBtn;
      this.permission1 = permission1;
      this.permission2 = permission2;
      this.phoneIconField = phoneIconField;
      this.titleField = titleField;
   }

   @NonNull
   public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      // Routes through the two-argument form with the default component. The tree is inflated
      // without a parent, so the root element's layout parameters are not resolved.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
      // parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal's result is cast to this type, and the layout ID decides which binding
      // comes back.
      return (DialogDefaultPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_default_permission, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static DialogDefaultPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Equivalent to the four-argument form with a null parent and attachToRoot false.
      return (DialogDefaultPermissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_default_permission, null, false, component);
   }

   public static DialogDefaultPermissionBinding bind(@NonNull View view) {
      // For a view already inflated from this layout, which should be that layout's root.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogDefaultPermissionBinding bind(@NonNull View view, @Nullable Object component) {
      // Looks the binding up by this layout's ID and casts the result.
      return (DialogDefaultPermissionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_default_permission);
   }
}
