/*
 * Concrete binding for the review-setting item. It maps seven view ids to slots 1 to 7 of an
 * eight-slot array, and slot 0 holds the root LinearLayout. Slots 1 to 7 go to the abstract
 * holder. The root is kept only in the private field mboundView0, since the holder has no field
 * for it. The dirty flag is the only state: construction and invalidateAll set it and request a
 * rebind, and executeBindings only clears it.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class ItemReviewSettingBindingImpl extends ItemReviewSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must match the casts in the constructor; for example, check_item_setting_toggle
        // maps to 4, which becomes the CheckBox argument. The highest slot, 7, sets the array size
        // of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_item_setting_icon, 1);
        sViewsWithIds.put(R.id.text_item_setting_title, 2);
        sViewsWithIds.put(R.id.text_item_setting_summary, 3);
        sViewsWithIds.put(R.id.check_item_setting_toggle, 4);
        sViewsWithIds.put(R.id.short_icon, 5);
        sViewsWithIds.put(R.id.underline, 6);
        sViewsWithIds.put(R.id.underline_group, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReviewSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots by walking root's view tree: 0 for the root and 1 to 7
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemReviewSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so bindings[4] (the CheckBox) comes
        // first and bindings[2] (the title) comes after bindings[3] (the summary). The 0 means no
        // observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        // The root is cast to LinearLayout here. A different root type throws ClassCastException
        // during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag read from the root during mapping. setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1L is the single bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because a plain long field is not read atomically across
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables or expressions are applied, so this only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
