/*
 * Concrete binding for view_rect_aps_type_c with no variables or expressions. It maps the layout's
 * views into the fields of ViewRectApsTypeCBinding and tracks only a dirty flag. The flag starts
 * with all bits set and is set to 1 by invalidateAll in the constructor. executeBindings clears it
 * and does nothing else.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

public class ViewRectApsTypeCBindingImpl extends ViewRectApsTypeCBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for
        // the root, which the constructor reads as background.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_view, 1);
        sViewsWithIds.put(R.id.secondary, 2);
        sViewsWithIds.put(R.id.field_button, 3);
        sViewsWithIds.put(R.id.ad_close, 4);
    }
    private long mDirtyFlags = -1L;
    public ViewRectApsTypeCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRectApsTypeCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot registered for that view; adClose reads slot 4 because ad_close
        // was put with 4. The 0 is the observed field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the library uses to find the root during mapping; setRootTag then stores
        // this binding on the root so it can be found again from the view.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under the lock, so this method and hasPendingBindings stay
        // consistent with executeBindings.
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Returns true for any id and stores nothing.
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
}
