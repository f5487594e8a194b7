/*
 * Concrete binding for the dialog list item. It gathers the root LinearLayout and three id-bearing
 * views in one hierarchy pass and passes the image and texts to the base class. Its only state is
 * a dirty flag: it is set on construction and by invalidateAll, reported by hasPendingBindings,
 * and cleared by executeBindings. No view is changed along the way, because the layout has no
 * variables or observed fields.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

@SuppressWarnings("ALL")
public class LayoutDialogListItemBindingImpl extends LayoutDialogListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_item, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        // Slots follow this table: img_item is 1, txt_title is 2 and txt_content is 3. Slot 0 is
        // taken by the root.
        sViewsWithIds.put(R.id.txt_content, 3);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutDialogListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views once and fills the 4-slot array according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutDialogListItemBindingImpl(DataBindingComponent bindingComponent,
                                            View root,
                                            Object[] bindings) {
        // The argument order is image, content, title, so slot 3 (txt_content) goes to txtContent
        // and slot 2 (txt_title) goes to txtTitle, even though the slots are out of numeric order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag used during mapping. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag completes a rebind, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
}
