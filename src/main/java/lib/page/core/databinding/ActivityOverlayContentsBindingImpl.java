/*
 * Concrete binding for the overlay layout. The constructor has mapBindings walk the root and fill
 * a two-slot array: slot 0 holds the root RelativeLayout and slot 1 holds the view whose id is
 * registered in sViewsWithIds. The layout has no variables or expressions, so the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings just clears that state.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class ActivityOverlayContentsBindingImpl extends ActivityOverlayContentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // popup_field maps to slot 1 because slot 0 is kept for the root view, which is why the
        // array size passed at construction is 2.
        sViewsWithIds.put(R.id.popup_field, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityOverlayContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array first, then hands it to the private
        // constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityOverlayContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so the binding
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mark the whole binding dirty because there is nothing
                // else to track, and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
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
        // The layout observes no fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work here, since there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
