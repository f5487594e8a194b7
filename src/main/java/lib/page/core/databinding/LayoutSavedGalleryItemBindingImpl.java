/*
 * Shows one saved photo. The root becomes clickable, the second image gets a fixed ic_delete
 * drawable, and the first image loads from PhotoItem.getPath. A bitmask records what changed: 0x1
 * for vm, 0x2 for data, and 0x4 for a full invalidation. Each setter sets its bit and requests a
 * rebind. executeBindings then clears the mask and applies only the affected parts. A click on the
 * root goes through a ClickCallback into _internalCallbackOnClick, which reads whatever variables
 * are current at click time.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;
import lib.page.core.BindingAdapters;
import lib.page.core.BindingVariables;
import lib.page.core.ClickCallback;
import lib.page.core.PhotoItem;

public class LayoutSavedGalleryItemBindingImpl extends LayoutSavedGalleryItemBinding implements ClickCallback.ClickCallbackListener
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This field is read and written only inside synchronized(this) blocks.
     */
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback2;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    
    static {
        sIncludes = null;
    }
    
    public LayoutSavedGalleryItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings fills a three-slot array from the tagged views. With no includes and no id
        // table, slot 0 is the root and slots 1 and 2 are the two images.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, LayoutSavedGalleryItemBindingImpl.sIncludes, LayoutSavedGalleryItemBindingImpl.sViewsWithIds));
    }
    private LayoutSavedGalleryItemBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0);
        // Starts as all ones, and invalidateAll below narrows it to 0x4 and schedules the first
        // full bind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        // The mapping tags are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView)array[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView)array[2];
        this.mboundView2.setTag(null);
        this.setRootTag(view);
        // The 1 comes back as n in _internalCallbackOnClick. This layout has only one callback, so
        // n is never checked.
        this.mCallback2 = new ClickCallback(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final GalleryViewModel mVm = this.mVm;
        final PhotoItem mData = this.mData;
        if (mVm != null) {
            mVm.removeItem(mData);
        }
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter that runs during binding
            // sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PhotoItem mData = this.mData;
        String a = null;
        // 0x6 covers data (0x2) and a full invalidation (0x4). For example, after setData alone
        // the mask is 0x2: the path is read and the image reloads, while the listener and drawable
        // block below is skipped.
        if ((0x6L & mDirtyFlags) != 0x0L && mData != null) {
            a = mData.getPath();
        }
        // This runs only on a full invalidation, because neither the listener nor the drawable
        // depends on a variable.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.mboundView0.setOnClickListener(this.mCallback2);
            final ImageView mBoundView2 = this.mboundView2;
            BindingAdapters.setDrawable(mBoundView2, AppCompatResources.getDrawable(mBoundView2.getContext(), R.drawable.ic_delete));
        }
        // If data is null, a is still null, so loadImage is called with a null path.
        if ((0x6L & mDirtyFlags) != 0x0L) {
            BindingAdapters.loadImage(this.mboundView1, a);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    /**
     * No observable fields are tracked. A change inside the data or vm objects never marks the
     * binding dirty; only calling a setter does.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public void setData(@Nullable final PhotoItem mData) {
        this.mData = mData;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b;
        // Ids this layout does not declare return false, which tells the caller the variable was
        // not taken.
        if (BindingVariables.vm == n) {
            this.setVm((GalleryViewModel)o);
            b = true;
        }
        else if (BindingVariables.data == n) {
            this.setData((PhotoItem)o);
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }
    
    @Override
    public void setVm(@Nullable final GalleryViewModel mVm) {
        this.mVm = mVm;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings. A new model takes effect only when the
            // next click reads it.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
}
