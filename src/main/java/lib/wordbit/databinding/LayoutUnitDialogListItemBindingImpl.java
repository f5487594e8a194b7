/*
 * Concrete binding for the unit dialog list row. Its static table maps the three child ids to
 * slots 1 to 3 in the array that mapBindings fills, slot 0 being the root LinearLayout, and the
 * constructor pulls each view out of its slot. With no bindable variables or expressions, the
 * dirty mask only tracks whether a bind pass is still pending.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class LayoutUnitDialogListItemBindingImpl extends LayoutUnitDialogListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.radio_btn, 2);
        sViewsWithIds.put(R.id.underline, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutUnitDialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutUnitDialogListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: radio button
        // from slot 2, title from slot 1, underline from slot 3.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the mask, which makes hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
