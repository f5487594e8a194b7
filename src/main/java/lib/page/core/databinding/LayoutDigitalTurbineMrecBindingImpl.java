/*
 * Implements the ad-container binding with no variables and no expressions. Construction maps the
 * views into slots and marks the binding dirty, and the binding pass only clears that mark.
 * hasPendingBindings reports true between invalidateAll and the next executeBindings.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutDigitalTurbineMrecBindingImpl extends LayoutDigitalTurbineMrecBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // banner is reached by id at slot 1, while the root sits in slot 0.
        sViewsWithIds.put(R.id.banner, 1);
    }

    public LayoutDigitalTurbineMrecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalTurbineMrecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.fieldRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it lets hasPendingBindings report that a pass is
                // due.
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
            // Every id is accepted and nothing is stored, since the class has no variables to set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass just clears the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
