/*
 * Concrete binding for the same layout, with no variables and no expressions. mapBindings fills a
 * five-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 4 are found through the id
 * table built in the static block. The private constructor hands those slots to the parent's
 * fields. Since nothing is bound, executeBindings only clears the mask. The mask lets
 * hasPendingBindings report true until that first pass has run.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutTaboola320x480MrecBindingImpl extends LayoutTaboola320x480MrecBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    static {
        // Maps each view id to its slot in the array. For example, R.id.ad_close goes to slot 4,
        // which the constructor casts to Button for adClose.
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        LayoutTaboola320x480MrecBindingImpl.sViewsWithIds.put(R.id.banner, 1);
        LayoutTaboola320x480MrecBindingImpl.sViewsWithIds.put(R.id.ad_icon, 2);
        LayoutTaboola320x480MrecBindingImpl.sViewsWithIds.put(R.id.progress_close_btn, 3);
        LayoutTaboola320x480MrecBindingImpl.sViewsWithIds.put(R.id.ad_close, 4);
    }
    
    public LayoutTaboola320x480MrecBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // An array size of 5 covers the root plus the four ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, LayoutTaboola320x480MrecBindingImpl.sIncludes, LayoutTaboola320x480MrecBindingImpl.sViewsWithIds));
    }
    private LayoutTaboola320x480MrecBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The slot order differs from the argument order: button 4, text 2, banner 1, image button
        // 3. These must stay in step with the id table.
        super(dataBindingComponent, view, 0, (Button)array[4], (TextView)array[2], (LinearLayout)array[1], (ImageButton)array[3]);
        // Starts at all ones, then invalidateAll sets it to 1 and requests the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // There is nothing to apply. Clearing the mask is what turns hasPendingBindings false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // With no observable fields, nothing marks this binding dirty after the first pass.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
