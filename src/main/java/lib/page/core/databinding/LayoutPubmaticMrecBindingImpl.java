/*
 * Concrete binding for the MREC layout. mapBindings walks the root and stores each view listed in
 * sViewsWithIds at its slot, with the root at slot 0, and the private constructor casts every slot
 * into the parent's fields. The layout declares no variables or observables, so a rebind only
 * resets the single flag word.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutPubmaticMrecBindingImpl extends LayoutPubmaticMrecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers, not the id order, decide each view's array index, and the casts in
        // the private constructor must match them. For example, ad_close at 4 arrives as
        // bindings[4] cast to Button.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ad_icon, 2);
        sViewsWithIds.put(R.id.progress_close_btn, 3);
        sViewsWithIds.put(R.id.ad_close, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPubmaticMrecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus the four mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPubmaticMrecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.pubmatic.sdk.openwrap.banner.POBBannerView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, replacing the all-ones value from the field initializer, and
        // requests a rebind.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
