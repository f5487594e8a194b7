/*
 * Concrete binding for the dialog_review_guide layout, built on ViewDataBinding's map-and-rebind
 * cycle. A static table gives each tagged child view its slot number, mapBindings fills an array
 * of three slots with the root at slot 0, and the constructor passes slots 2 and 1 to the base as
 * the button and the image. A single dirty-flag word tracks pending work. The constructor and
 * invalidateAll set it and request a rebind, hasPendingBindings reports true while it is nonzero,
 * and executeBindings clears it.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class DialogReviewGuideBindingImpl extends DialogReviewGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slot numbers in the bindings array. img_notice fills slot 1 and
        // btn_close fills slot 2, and the constructor reads them back in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_notice, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogReviewGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array as the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogReviewGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Slot 0 is the root LinearLayout, which mapBindings places there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that the binding can later be found again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1, a nonzero value, so hasPendingBindings reports true until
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind step: no variables are bound, so there are no
            // views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
