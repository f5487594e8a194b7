/*
 * Concrete binding for layout_learnlevel_buttons, which has no variables or observed fields. The
 * constructor collects the views by id into a ten-slot array through mapBindings, passes them to
 * the base constructor, tags the root, and marks itself dirty. executeBindings only clears the
 * dirty flag, so the three rows stay as the layout declares them.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class LayoutLearnlevelButtonsBindingImpl extends LayoutLearnlevelButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts.
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array. Slots 1 to 9 are used here, and
        // slot 0 holds the root, which is read into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_unknown, 1);
        sViewsWithIds.put(R.id.icon_unknown, 2);
        sViewsWithIds.put(R.id.text_unknown, 3);
        sViewsWithIds.put(R.id.button_uncertain, 4);
        sViewsWithIds.put(R.id.icon_uncertain, 5);
        sViewsWithIds.put(R.id.text_uncertain, 6);
        sViewsWithIds.put(R.id.button_learned, 7);
        sViewsWithIds.put(R.id.icon_learned, 8);
        sViewsWithIds.put(R.id.text_learned, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLearnlevelButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the nine ids in sViewsWithIds plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutLearnlevelButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // buttonLearned is taken from slot 7 and buttonUnknown from slot 1. The 0 passed as field
        // count means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass of executeBindings pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
