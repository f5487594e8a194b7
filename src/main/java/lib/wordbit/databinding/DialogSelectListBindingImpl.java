/*
 * Builds the concrete binding for dialog_select_list by finding the six views with ids, plus the
 * root, in one pass of mapBindings over a seven-slot array. The private constructor then casts
 * each slot into the parent's final fields, tags the root with this binding and marks it dirty.
 * The layout carries no binding expressions, so executeBindings only clears the dirty mask and
 * never writes to a view. Nothing is written to the dirty mask except inside synchronized blocks,
 * which lets invalidateAll and executeBindings run from different threads without losing a flag.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class DialogSelectListBindingImpl extends DialogSelectListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings finds by its tag, so the array size of 7 passed below must be one more than
        // the highest slot here (6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.loading_progress_bar, 3);
        sViewsWithIds.put(R.id.container_selection_main, 4);
        sViewsWithIds.put(R.id.container_selection, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped; setRootTag then stores this
        // binding on the root view so the library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with bit 0 instead of OR-ing it in, which is enough because no
        // code here tests any other bit.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll; any nonzero value counts as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
