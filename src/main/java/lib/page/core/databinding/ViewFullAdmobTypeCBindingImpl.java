/*
 * The concrete binding for view_full_admob_type_c. Its constructor has mapBindings walk the
 * inflated tree once and fill a nine-slot array, then hands each slot to the typed fields of the
 * parent class. The layout declares no variables or observed fields, so the only bookkeeping here
 * is a dirty flag that records whether a rebind was requested.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import lib.page.core.R;

public class ViewFullAdmobTypeCBindingImpl extends ViewFullAdmobTypeCBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the tagged root view, which is cast below to NativeAdView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_close, 1);
        sViewsWithIds.put(R.id.body, 2);
        sViewsWithIds.put(R.id.cta, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.info_field, 5);
        sViewsWithIds.put(R.id.media_view, 6);
        sViewsWithIds.put(R.id.primary, 7);
        sViewsWithIds.put(R.id.secondary, 8);
    }

    public ViewFullAdmobTypeCBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 9: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewFullAdmobTypeCBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (MediaView) bindings[6]
            , (NativeAdView) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // mapBindings needed the layout tag only to locate the root, so it is cleared once the
        // root is found.
        this.nativeAdView.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which has nothing to apply in this
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and this assignment replaces the all-ones starting value
                // when the constructor calls this method.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change report is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock that invalidateAll uses, so a request
            // made during binding is kept for the next pass.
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
