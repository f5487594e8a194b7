/*
 * Concrete binding for the MREC layout that only locates its views. The constructor fills five
 * binding slots, hands four of them to the superclass and keeps the root itself. With no variables
 * or observed fields, the dirty flag serves only hasPendingBindings, and executeBindings clears it
 * without touching any view.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutPubmatic320x480MrecBindingImpl extends LayoutPubmatic320x480MrecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each required view ID a slot from 1 to 4 in the bindings array. Slot 0 is kept for
        // the root, which is why the array size passed below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.ad_icon, 2);
        sViewsWithIds.put(R.id.progress_close_btn, 3);
        sViewsWithIds.put(R.id.ad_close, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPubmatic320x480MrecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPubmatic320x480MrecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the superclass parameter order: slot 4 is adClose, slot 2 is
        // adIcon, slot 1 is banner and slot 3 is progressCloseBtn.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.pubmatic.sdk.openwrap.banner.POBBannerView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1, so a binding pass is pending as soon as construction ends.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
