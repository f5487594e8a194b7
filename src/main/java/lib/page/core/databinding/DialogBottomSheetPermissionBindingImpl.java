/*
 * Concrete binding for dialog_bottom_sheet_permission. mapBindings fills ten slots: slot 0 is the
 * root ConstraintLayout, which is kept here, and slots 1 to 9 go to the base class as typed views.
 * The layout has no variables or expressions, so executeBindings only clears the dirty flag.
 * setVariable and onFieldChange return fixed values. Each method that touches mDirtyFlags does so
 * under synchronized(this).
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class DialogBottomSheetPermissionBindingImpl extends DialogBottomSheetPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids map to slots 1 to 9, and slot 0 is the root, hence the count of 10 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_bottomsheet, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.btn_later, 3);
        sViewsWithIds.put(R.id.field_permission, 4);
        sViewsWithIds.put(R.id.field_btn_ok, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.lottie_character, 7);
        sViewsWithIds.put(R.id.img_character, 8);
        sViewsWithIds.put(R.id.text_character_msg, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBottomSheetPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A null sIncludes means no included layouts; views whose ids are listed above are placed
        // in their slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBottomSheetPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base constructor's parameter order: btnLater is slot 3,
        // btnOk 6, fieldBottomsheet 1, fieldBtnOk 5 and so on. Each cast must match the view type
        // at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit records the single pending state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, always returning true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; resetting the flag is the only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
