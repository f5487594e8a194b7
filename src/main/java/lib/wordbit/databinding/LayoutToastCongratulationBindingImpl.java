/*
 * Concrete binding for the congratulation toast that turns the count into formatted text. Setting
 * the count or invalidating marks bits in a dirty mask and schedules a rebind; executeBindings
 * later snapshots and clears that mask under a lock, and when either bit is set it formats the
 * string resource with the count and writes it into the TextView.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class LayoutToastCongratulationBindingImpl extends LayoutToastCongratulationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0 marks a changed count and bit 1 a full invalidation; starting at -1 keeps
     * hasPendingBindings true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutToastCongratulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: index 0 is the root view, which is itself the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutToastCongratulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.customToastContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending count bit is replaced; the 0x3 mask in
                // executeBindings still rebinds either way.
                mDirtyFlags = 2L;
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
        // Only the count variable id is recognised; for any other id nothing is stored and false
        // is returned.
        if (BindingIds.count == variableId) {
            setCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.count);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer count = mCount;
        java.lang.String countResources = null;

        // For example, after setCount alone the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is recomputed from the current mCount.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read @string/str_congratulation_toast
                    countResources = customToastContainer.getResources().getString(R.string.str_congratulation_toast, count);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.customToastContainer, countResources);
        }
    }
}
