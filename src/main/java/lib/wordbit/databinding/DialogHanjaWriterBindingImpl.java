/*
 * Concrete binding for the hanja writer dialog. mapBindings fills three view slots: slot 0 is the
 * root RelativeLayout, and the WebView and close button are found by ID. The class declares no
 * variables and observes no fields, so the dirty-flag methods only record that a rebind was
 * requested, and executeBindings clears that record without touching the views.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class DialogHanjaWriterBindingImpl extends DialogHanjaWriterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor: writer_layout is slot
        // 1 (WebView) and close_btn is slot 2 (Button).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.writer_layout, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
    }

    public DialogHanjaWriterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogHanjaWriterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.webkit.WebView) bindings[1]
            );
        // Clears the mapping tag on the root, which is found by tag as slot 0, before the root is
        // tagged as belonging to this binding.
        this.outField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with one bit; hasPendingBindings then
                // reports true until executeBindings clears it.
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
        // No variable ID is recognised here; the value is discarded and true is returned.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
