/*
 * Builds the concrete binding for one dialog_select_review_item row. mapBindings fills a four-slot
 * array: the root in slot 0, found by its tag, and the icon, text and line in slots 1 to 3 by id.
 * The layout has no expressions, so a rebind only clears the dirty mask.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class DialogSelectReviewItemBindingImpl extends DialogSelectReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size of 4 passed to mapBindings must stay one more than the highest slot
        // listed here (3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_icon_field, 1);
        sViewsWithIds.put(R.id.item_text_field, 2);
        sViewsWithIds.put(R.id.item_line, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's binding tag once it has been mapped; setRootTag then stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the clear in executeBindings, so a request made
                // during a rebind is not lost.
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
        // No view values depend on the mask, so clearing it only makes hasPendingBindings report
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the row counts as pending from construction until its first
     * executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
