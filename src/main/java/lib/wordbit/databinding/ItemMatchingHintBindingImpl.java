/*
 * Concrete binding for the hint item. It maps one view id to slot 1 of a two-slot array, with slot
 * 0 holding the root LinearLayout, and passes both slots to the abstract holder. The dirty flag is
 * the only state. Construction and invalidateAll set it and request a rebind, and executeBindings
 * only clears it, because no variables are bound.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ItemMatchingHintBindingImpl extends ItemMatchingHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // text_index gets slot 1; slot 0 is kept for the root, so the array size passed below is
        // 2.
        sViewsWithIds.put(R.id.text_index, 1);
    }

    public ItemMatchingHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by walking root's view tree. A slot whose id is not found
        // stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMatchingHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to the root LinearLayout and bindings[1] to the TextView, in the
        // superclass parameter order. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag read from the root during mapping. setRootTag then records this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending rebind; the single bit 0x1L covers everything
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Taking the lock keeps this read consistent with writes from invalidateAll and
        // executeBindings, since a plain long is not read atomically.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied to the views, so this only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
