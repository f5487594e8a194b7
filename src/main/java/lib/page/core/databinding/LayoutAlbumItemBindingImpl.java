/*
 * Keeps the album item's views in step with its data and vm variables. Setters mark a dirty bit
 * and request a rebind. executeBindings later reads and clears those bits under the same lock and
 * refreshes only the views that depend on what changed. A single click listener on the root
 * forwards taps to vm.onClickItem with the current data.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingVariables;
import lib.page.core.ClickCallback;

public class LayoutAlbumItemBindingImpl extends LayoutAlbumItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // card_view is located by its id and placed in slot 5 of the six-slot array that
        // mapBindings fills; the other slots hold the views read in the constructor.
        sViewsWithIds.put(lib.page.core.R.id.card_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // dirty flag bits: 0x1 vm, 0x2 data, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public LayoutAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to place slots 0 to 4 are cleared once each view is held in a field.
        this.itemSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickCallback(this, 1);
        // Sets only bit 0x4, which every mask in executeBindings includes, so the first pass binds
        // all views and attaches mCallback10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than vm or data, telling the caller this layout
        // does not declare it.
        if (BindingVariables.vm == variableId) {
            setVm((lib.page.core.gallery.GalleryViewModel) variable);
        }
        else if (BindingVariables.data == variableId) {
            setData((lib.page.core.GalleryBucket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.page.core.gallery.GalleryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a change made while it runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable lib.page.core.GalleryBucket Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear: this pass works from the copy, and setters called meanwhile set
        // fresh bits in mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCountJavaLangString = null;
        int dataGetCount = 0;
        lib.page.core.gallery.GalleryViewModel vm = mVm;
        lib.page.core.GalleryBucket data = mData;
        java.lang.String dataNameJavaLangStringDataGetName = null;

        // Example: after only setVm, dirtyFlags is 0x1, so this test passes but the 0x6 test below
        // fails; only setAlbumSelection runs, and the count and name text keep their old values.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With null data the count stays 0 and the name stays null, so the count view
                // shows 0 and the name view gets null text.
                if (data != null) {
                    // read data.count
                    dataGetCount = data.getCount();
                    // read data.name
                    dataNameJavaLangStringDataGetName = data.getName();
                }


                // read String.valueOf(data.count)
                dataCountJavaLangString = java.lang.String.valueOf(dataGetCount);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits because the selection depends on both data and vm.
            lib.page.core.BindingAdapters.setAlbumSelection(this.itemSelect, data, vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidate-all bit attaches the listener, so later setVm or setData passes
            // leave it as is.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            lib.page.core.BindingAdapters.setAlbumImage(this.mboundView1, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, dataNameJavaLangStringDataGetName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        lib.page.core.gallery.GalleryViewModel vm = mVm;
        // data
        lib.page.core.GalleryBucket data = mData;



        // The null check guards only vm; data is passed on even when null, and a click before
        // setVm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClickItem(data);
        }
    }
}
