/*
 * Keeps the view model and the photo string in fields and records which of them changed as bits in
 * mDirtyFlags. Setters and invalidateAll set bits and call requestRebind. executeBindings later
 * takes and clears all bits under the object lock and runs only the adapters whose bits are set.
 * Clicks on the root and on a second image view come back through _internalCallbackOnClick, which
 * forwards them to the view model together with the current data.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingVariables;
import lib.page.core.R;

public class LayoutPhotoItemBindingImpl extends LayoutPhotoItemBinding implements lib.page.core.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view IDs to slots 3 and 4 of the five-entry bindings array. Slots 0 to 2 hold
        // the root and two views found without an entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_frame, 3);
        sViewsWithIds.put(R.id.item_select, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public LayoutPhotoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPhotoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots match the superclass fields by position: slot 1 is imgPhoto, slot 4 is
        // itemSelect and slot 3 is selectedFrame.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.imgPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new lib.page.core.ClickCallback(this, 1);
        mCallback9 = new lib.page.core.ClickCallback(this, 2);
        // Sets only bit 0x4, which makes the first executeBindings attach the click listeners and
        // run both adapters.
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

    /**
     * Returns false for any id other than vm or data, so a caller can tell the variable is not
     * part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setVm((lib.page.core.gallery.GalleryViewModel) variable);
        }
        else if (BindingVariables.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable lib.page.core.gallery.GalleryViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x1 marks vm as changed. It is set under the same lock that executeBindings uses to
        // read and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }
    public void setData(@Nullable java.lang.String Data) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and causes another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable lib.page.core.gallery.GalleryViewModel vm = mVm;
        @Nullable java.lang.String data = mData;
        // The mask 0x6 covers data (0x2) and full invalidation (0x4). After setVm alone the flags
        // are 0x1, so bindPhoto is skipped and only bindItem runs.
        if ((dirtyFlags & 0x6L) != 0) {
            lib.page.core.BindingAdapters.bindPhoto(this.imgPhoto, data);
        }
        // Listeners are set only on full invalidation, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
            this.mboundView2.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            lib.page.core.BindingAdapters.bindItem(this.mboundView0, data, vm);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                @Nullable lib.page.core.gallery.GalleryViewModel vm = mVm;
                @Nullable java.lang.String data = mData;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // A click before setVm is called, or after vm is set to null, does nothing.
                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {

                    vm.onClickItem(data);
                }
                break;
            }
            case 2: {
                @Nullable java.lang.String data = mData;
                @Nullable lib.page.core.gallery.GalleryViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm != null);
                if (vmJavaLangObjectNull) {

                    vm.clickExpand(data);
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
}
