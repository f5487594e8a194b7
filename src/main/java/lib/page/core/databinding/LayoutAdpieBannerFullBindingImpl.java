/*
 * Concrete binding for layout_adpie_banner_full. A single mapBindings pass, keyed by
 * sViewsWithIds, resolves the root ConstraintLayout and its four child views, and the children go
 * to LayoutAdpieBannerFullBinding in its parameter order. There are no bound variables, so
 * invalidateAll, hasPendingBindings and executeBindings only manage one dirty bit and never write
 * to the views.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutAdpieBannerFullBindingImpl extends LayoutAdpieBannerFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the children and the root takes slot 0, which gives the array size of
        // 5 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ad_icon, 2);
        sViewsWithIds.put(R.id.progress_close_btn, 3);
        sViewsWithIds.put(R.id.ad_close, 4);
    }
    /**
     * The root view is kept here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public LayoutAdpieBannerFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAdpieBannerFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.gomfactory.adpie.sdk.AdView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        // Slot 0 holds the root that mapBindings placed there; its tag is cleared before
        // setRootTag links this binding to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending. requestRebind schedules
                // executeBindings, which resets the flags to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
