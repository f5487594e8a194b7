/*
 * Concrete binding for the native ad dialog. It resolves the root and fifteen identified views in
 * one mapBindings pass and hands them to the abstract parent. The ID table fixes each view's array
 * slot, and the private constructor casts the slots into the parent's fields. Beyond the views,
 * the only state is a one-bit dirty flag: it is set at construction and by invalidateAll, and
 * cleared by executeBindings, which has nothing else to do.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import eightbitlab.com.blurview.BlurView;

import lib.page.core.R;

public class DialogNativeAdBindingImpl extends DialogNativeAdBinding {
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
      // Slots 1 to 15 follow listing order: for example, loading_field is slot 1, ad_layout slot
      // 10 and txt_debug_action2 slot 15. The constructor's casts use these exact numbers.
      sViewsWithIds.put(R.id.loading_field, 1);
      sViewsWithIds.put(R.id.field_blur, 2);
      sViewsWithIds.put(R.id.field_my_memo, 3);
      sViewsWithIds.put(R.id.img_my_memo_type, 4);
      sViewsWithIds.put(R.id.txt_my_memo_type, 5);
      sViewsWithIds.put(R.id.txt_my_memo, 6);
      sViewsWithIds.put(R.id.lotte_loading_field, 7);
      sViewsWithIds.put(R.id.lotte_ani_field, 8);
      sViewsWithIds.put(R.id.text_field, 9);
      sViewsWithIds.put(R.id.ad_layout, 10);
      sViewsWithIds.put(R.id.progress_close, 11);
      sViewsWithIds.put(R.id.progress_time, 12);
      sViewsWithIds.put(R.id.progress_close_btn, 13);
      sViewsWithIds.put(R.id.txt_debug_action, 14);
      sViewsWithIds.put(R.id.txt_debug_action2, 15);
   }

   public DialogNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 16 is the array length: slot 0 for the root plus slots 1 to 15.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
   }

   private DialogNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent's alphabetical order, not slot order. For example, adLayout
      // reads slot 10, loadingField slot 1 and txtMyMemoType slot 5.
      super(bindingComponent, root, 0, (RelativeLayout)bindings[10], (BlurView)bindings[2], (LinearLayout)bindings[3], (ImageView)bindings[4], (ImageView)bindings[1], (LottieAnimationView)bindings[8], (RelativeLayout)bindings[7], (ProgressBar)bindings[11], (ImageButton)bindings[13], (TextView)bindings[12], (TextView)bindings[9], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[6], (TextView)bindings[5]);
      // Starts with all bits set. invalidateAll below narrows it to bit 0, which stays set until
      // the first binding pass.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      // Clears the root's layout marker so mapBindings will not treat it as a new binding root.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Requests the first binding pass only after every field has been assigned.
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Defers executeBindings to a later pass rather than running it here.
      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable ID as handled while discarding the value.
      return true;
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so this never requests a rebind.
      return false;
   }

   public void executeBindings() {
      synchronized(this) {
         // A binding pass only resets the pending bit, so hasPendingBindings returns false
         // afterward.
         this.mDirtyFlags = 0L;
      }
   }
}
