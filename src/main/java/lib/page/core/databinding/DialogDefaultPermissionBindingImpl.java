/*
 * Concrete binding for the default permission dialog. It collects the root and the seven
 * identified views in one mapBindings pass and passes them to the abstract parent. The ID table
 * fixes each view's slot, and the private constructor casts slots into fields. A one-bit dirty
 * flag records whether the first binding pass, which has nothing to evaluate, has run yet.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class DialogDefaultPermissionBindingImpl extends DialogDefaultPermissionBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final RelativeLayout mboundView0;
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 1 to 7 follow listing order: for example, title_field is slot 1 and
      // check_permission_btn is slot 7. The constructor's casts depend on these exact numbers.
      sViewsWithIds.put(R.id.title_field, 1);
      sViewsWithIds.put(R.id.permission1, 2);
      sViewsWithIds.put(R.id.phone_icon_field, 3);
      sViewsWithIds.put(R.id.permission2, 4);
      sViewsWithIds.put(R.id.battery_icon_field, 5);
      sViewsWithIds.put(R.id.battery_permission_option, 6);
      sViewsWithIds.put(R.id.check_permission_btn, 7);
   }

   public DialogDefaultPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 8 is the array length: slot 0 for the root plus the seven table entries.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   private DialogDefaultPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments are reordered to the parent's alphabetical parameters. For example,
      // batteryIconField reads slot 5, permission1 reads slot 2 and titleField reads slot 1.
      super(bindingComponent, root, 0, (ImageView)bindings[5], (TextView)bindings[6], (Button)bindings[7], (RelativeLayout)bindings[2], (RelativeLayout)bindings[4], (ImageView)bindings[3], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      // Clears the layout marker on the root so it is not bound a second time.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Called last, once all fields are set, so the first pass is requested on a fully built
      // binding.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable ID without storing the value.
      return true;
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public void executeBindings() {
      synchronized(this) {
         // There are no expressions, so a binding pass only clears the pending bit.
         this.mDirtyFlags = 0L;
      }
   }
}
