/*
 * Binds the hourly weather item layout. The static table maps five view ids to slots 1 to 5 of the
 * array that mapBindings fills, with the root ConstraintLayout in slot 0, and the private
 * constructor casts those slots into the views the base class holds. Rebinding only tracks a dirty
 * flag: invalidateAll sets it and executeBindings clears it, and no values are pushed into the
 * views.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

public class ItemWeatherHourlyBindingImpl extends ItemWeatherHourlyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, not constructor order; temp_field at
        // slot 3 becomes the fifth view argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_field, 1);
        sViewsWithIds.put(R.id.icon_field, 2);
        sViewsWithIds.put(R.id.temp_field, 3);
        sViewsWithIds.put(R.id.field_raindrop, 4);
        sViewsWithIds.put(R.id.pop_field, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWeatherHourlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWeatherHourlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes hasPendingBindings report true until the first executeBindings
        // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
