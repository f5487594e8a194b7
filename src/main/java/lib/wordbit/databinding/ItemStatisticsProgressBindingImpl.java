/*
 * Concrete binding for the statistics progress item. It locates the root ConstraintLayout and the
 * three id-bearing views in one pass over the hierarchy. After that it tracks only a dirty flag,
 * because it holds no variables or observable fields. The constructor marks the binding dirty and
 * requests a rebind, and executeBindings later clears the flag without touching any view.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

@SuppressWarnings("ALL")
public class ItemStatisticsProgressBindingImpl extends ItemStatisticsProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.text_ratio, 2);
        sViewsWithIds.put(R.id.text_title, 3);
    }

    /**
     * Starts with every bit set. invalidateAll narrows it to bit 0, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemStatisticsProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the root in slot 0 and the progress bar
        // and texts in slots 1 to 3, per the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemStatisticsProgressBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Passes 0 as the local field count, so the library registers no observable-field
        // listeners for this binding.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root during mapping. setRootTag then stores this binding on
        // the root, so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending change. requestRebind then schedules executeBindings instead of
            // running it at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind here, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
