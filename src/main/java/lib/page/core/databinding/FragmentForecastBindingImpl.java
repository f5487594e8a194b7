/*
 * Binds the forecast fragment layout: five ids map to slots 1 to 5 of the array mapBindings fills,
 * the constructor casts them into the parent's fields and keeps the LinearLayout root from slot 0.
 * A single flag guarded by this object's lock tracks a pending pass, which clears it without
 * setting any view since the layout has no variables.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.R;
import lib.page.core.ad.nativead.rect.NativeAdmobView;

public class FragmentForecastBindingImpl extends FragmentForecastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers start at 1 because slot 0 is the root, and each must equal the index cast for
        // the same view below.
        sViewsWithIds.put(R.id.hourly_forecast_list, 1);
        sViewsWithIds.put(R.id.max_temp_field, 2);
        sViewsWithIds.put(R.id.min_temp_field, 3);
        sViewsWithIds.put(R.id.rect_native_ad_view, 4);
        sViewsWithIds.put(R.id.yesterday_layout, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The NativeAdmobView cast at slot 4 requires that view in the layout to be of that class,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (NativeAdmobView) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and requests the first pass.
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
            // A nonzero flag means a pass has been requested but not yet run.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock means an invalidateAll arriving afterwards sets the flag
            // again and is not lost.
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
