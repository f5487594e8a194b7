/*
 * Holds typed references to the seventeen id-bearing views of a permission dialog layout and runs
 * the data binding refresh cycle for it, though that cycle has no expressions to run. The public
 * constructor has mapBindings walk the inflated tree into an array, and the private one casts each
 * slot into the parent's fields. invalidateAll then marks the binding dirty so a rebind is queued,
 * and executeBindings only clears that mark.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class DialogLockscreenPermissionBindingImpl extends DialogLockscreenPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these slots run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_description, 2);
        sViewsWithIds.put(R.id.field_show_lockscreen, 3);
        sViewsWithIds.put(R.id.img_lockscreen_show, 4);
        sViewsWithIds.put(R.id.img_lockscreen_show_check, 5);
        sViewsWithIds.put(R.id.field_autostart, 6);
        sViewsWithIds.put(R.id.img_autostart, 7);
        sViewsWithIds.put(R.id.img_autostart_check, 8);
        sViewsWithIds.put(R.id.field_app_launch, 9);
        sViewsWithIds.put(R.id.img_app_launch, 10);
        sViewsWithIds.put(R.id.img_app_launch_check, 11);
        sViewsWithIds.put(R.id.field_bg_setting, 12);
        sViewsWithIds.put(R.id.img_setting, 13);
        sViewsWithIds.put(R.id.txt_battery_title, 14);
        sViewsWithIds.put(R.id.txt_battery_desc, 15);
        sViewsWithIds.put(R.id.img_setting_check, 16);
        sViewsWithIds.put(R.id.button_ok, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLockscreenPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots: the root at index 0 plus the seventeen ids above, so the highest
        // slot, 17 for button_ok, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogLockscreenPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Slots are cast in the parent constructor's
        // parameter order, not slot order: slot 17 goes first as the Button, and slot 1 goes last
        // as the title TextView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapping, and setRootTag then links this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned whatever the id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the binding only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
