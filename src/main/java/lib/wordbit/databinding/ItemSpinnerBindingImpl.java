/*
 * Concrete binding for the spinner item. The constructor maps the root's views into a three-slot
 * array, hands them to the abstract parent, tags the root and marks itself dirty. The layout
 * declares no variables and no observed fields. As a result, setVariable, onFieldChange and
 * executeBindings only manage the dirty flag and never touch a view. mDirtyFlags is the only
 * shared state, and it is guarded by synchronizing on this.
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

public class ItemSpinnerBindingImpl extends ItemSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: text_spinner to 1 and radio_spinner
        // to 2. The root takes slot 0, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_spinner, 1);
        sViewsWithIds.put(R.id.radio_spinner, 2);
    }

    public ItemSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the super signature, so slot 2 goes to the RadioButton and slot
     * 1 to the TextView.
     */
    private ItemSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tag left on the root LinearLayout from view mapping, before setRootTag stores
        // this binding on the root.
        this.fieldSpinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 because the layout has no variables, so one bit marks a pending bind.
                // This replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports it as set, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so no change requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the flag,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
