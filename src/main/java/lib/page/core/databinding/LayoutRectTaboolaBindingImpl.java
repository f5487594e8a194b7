/*
 * Concrete binding for layout_rect_taboola. The constructor runs mapBindings to fill a 13-entry
 * array from the inflated tree, guided by sViewsWithIds, and passes the cast entries to the
 * abstract parent. The root FrameLayout in slot 0 stays private. With no variables or expressions,
 * the binding's only state is mDirtyFlags: invalidateAll sets it and executeBindings clears it.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutRectTaboolaBindingImpl extends LayoutRectTaboolaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the 12 ids take slots 1 to 12 and mapBindings needs
        // 13 entries.
        sViewsWithIds.put(R.id.exelbid_itemView, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.ad_notification_view, 4);
        sViewsWithIds.put(R.id.middle, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.row_two, 9);
        sViewsWithIds.put(R.id.branding, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.button, 12);
    }
    /**
     * The layout's root, reached only through slot 0 since it has no entry in sViewsWithIds.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Begins at -1, so a binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public LayoutRectTaboolaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutRectTaboolaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.branding maps to 10, so bindings[10] becomes the branding TextView,
        // the third view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that mapBindings read on the root; setRootTag then stores this binding
        // there for bind to find, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Because requestRebind only schedules executeBindings, hasPendingBindings stays true
        // until that pass.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
