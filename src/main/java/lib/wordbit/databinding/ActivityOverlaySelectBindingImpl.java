/*
 * Connects the overlay-select layout's views to the fields of ActivityOverlaySelectBinding. A
 * static table maps layout ids to slots in an array, ViewDataBinding.mapBindings fills that array
 * by walking the root view, and the private constructor casts each slot for the superclass. The
 * layout declares no variables, so the only state is a dirty flag: invalidateAll sets it and
 * executeBindings clears it. Construction ends with invalidateAll, so a new binding reports
 * pending bindings until its first rebind runs.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public class ActivityOverlaySelectBindingImpl extends ActivityOverlaySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because the constructor reads it as the root
        // ConstraintLayout, so the ids take slots 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.btn_overlay_setting, 2);
        sViewsWithIds.put(R.id.txt_setting, 3);
        sViewsWithIds.put(R.id.btn_next_study, 4);
        sViewsWithIds.put(R.id.txt_study_sub, 5);
        sViewsWithIds.put(R.id.btn_next_delivery, 6);
        sViewsWithIds.put(R.id.txt_delivery_sub, 7);
        sViewsWithIds.put(R.id.txt_delivery_count, 8);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityOverlaySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 9 is the highest slot (8) plus one; an id given slot 9 without raising this
        // count would index past the end of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOverlaySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments after the local field count of 0 follow the superclass's parameter order
        // rather than slot order, so slot 6 is read before slot 4. Slot 1 is the root of the
        // ad_view include: it is wrapped with ContainerBannerBinding.bind when found and passed as
        // null otherwise.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ContainerBannerBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has found it, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value counts as pending.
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
            // The layout has no variables, so every id is reported as set and the value is
            // dropped.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
