/*
 * Links the gallery picker activity layout to its binding: the id table assigns seven views to
 * slots 1 to 7 of the array mapBindings fills, the private constructor casts those slots into the
 * parent's fields and keeps the ConstraintLayout root from slot 0, and one dirty flag records
 * whether a pass is pending. No variables or observed fields exist, so a binding pass just clears
 * the flag.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;

public class ActivityGalleryPickerBindingImpl extends ActivityGalleryPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root, and each number must match the index
        // cast for the same view in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_complete, 1);
        sViewsWithIds.put(R.id.field_fragment, 2);
        sViewsWithIds.put(R.id.field_shortcuts, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 4);
        sViewsWithIds.put(R.id.recycler_shortcuts, 5);
        sViewsWithIds.put(R.id.spinner_album, 6);
        sViewsWithIds.put(R.id.text_sel_count, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 covers the root slot plus the seven ids; a view given slot 8, for example, would
        // need a size of 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (Spinner) bindings[6]
            , (TextView) bindings[7]
            );
        // The root is cast to ConstraintLayout, so the layout's outer element must be of that type
        // or this throws ClassCastException.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run already, so mDirtyFlags drops from all ones to 0x1 and a
        // first pass is requested.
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
            // A nonzero flag means a pass has been requested but has not run yet.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset share one lock, so an invalidateAll from another thread is either
        // consumed by this pass or leaves the flag set for the next one.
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
