/*
 * Binds the bubble_today_count layout by locating its four id-bearing views and its root, then
 * passing them to the abstract class in field order. No variables or observed fields exist, so
 * rebinding only sets and clears one dirty bit.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class BubbleTodayCountBindingImpl extends BubbleTodayCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the ids. The root ConstraintLayout is slot 0 and is not listed here;
        // it becomes containerBubbleToday.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.field_my_memo, 1);
        sViewsWithIds.put(R.id.only_bubble_layout, 2);
        sViewsWithIds.put(R.id.text_bubble_today_count, 3);
        sViewsWithIds.put(R.id.text_bubble_untill_count, 4);
    }

    public BubbleTodayCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus 4 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BubbleTodayCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, fills the first view parameter, so containerBubbleToday is the
        // layout's root view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Here the root is one of the public fields, so its tag is cleared through
        // containerBubbleToday. setRootTag then records this binding on the root.
        this.containerBubbleToday.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so the binding counts as pending until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones and is then set to 0x1 by the constructor; either value
            // reports pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock that invalidateAll also takes. No expressions
        // depend on them, so no views change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
