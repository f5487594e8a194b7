/*
 * Binds one paging item to its views: label visibility, index text, radio state and preview image,
 * plus two click listeners that forward to the view model. Each setter stores its variable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and updates only the views the bits cover. Clicks reach
 * _internalCallbackOnClick through ClickCallback objects, with an id naming the source view. The
 * view model is read only when a click arrives, so changing it alone leaves the views as they are.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingVariables;
import lib.page.core.ClickCallback;

public class LayoutPagingItemBindingImpl extends LayoutPagingItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.github.chrisbanes.photoview.PhotoView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Bit 0x1 marks vm changed, 0x2 data changed and 0x4 a full rebind. The constructor's
     * invalidateAll replaces this initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutPagingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and returns its six bound views in an array. The indices cast
        // below follow that array: 0 root, 1 fieldTop, 2 an image view, 3 textCounter, 4 imgRadio,
        // 5 the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutPagingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, now that the references are
        // held in fields.
        this.fieldTop.setTag(null);
        this.imgRadio.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.github.chrisbanes.photoview.PhotoView) bindings[5];
        this.mboundView5.setTag(null);
        this.textCounter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new lib.page.core.ClickCallback(this, 2);
        mCallback6 = new lib.page.core.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, replacing any pending bits. Every check in
                // executeBindings covers 0x4, so both the view values and the listeners are
                // refreshed.
                mDirtyFlags = 4L;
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
        // Any id other than vm or data returns false, telling the caller this layout has no such
        // variable.
        if (BindingVariables.vm == variableId) {
            setVm((lib.page.core.gallery.PagingViewModel) variable);
        }
        else if (BindingVariables.data == variableId) {
            setData((lib.page.core.gallery.PagingViewModel.PagingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable lib.page.core.gallery.PagingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings tests no mask that includes 0x1, so this rebind changes no view. vm
            // is read only by the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable lib.page.core.gallery.PagingViewModel.PagingItem Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings recomputes every
            // data-driven view value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and nothing is marked dirty from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter called during this
        // pass sets bits for the next pass rather than having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lib.page.core.gallery.PagingViewModel.PagingItem data = mData;
        java.lang.Boolean dataCheckedRadio = null;
        java.lang.String dataPreviewUri = null;
        int dataLabelVisibilityInt0Int8 = 0;
        boolean dataLabelVisibility = false;
        java.lang.String stringValueOfDataIndex = null;
        int dataIndex = 0;

        // Example: after only setData, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the view values
        // are recomputed and applied; 0x2 & 0x4 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item, the defaults stand: label GONE, counter text "0", and a null radio
                // state and null preview uri passed to the adapters.
                if (data != null) {
                    dataCheckedRadio = data.getCheckedRadio();
                    dataPreviewUri = data.getPreviewUri();
                    dataLabelVisibility = data.isLabelVisible();
                    dataIndex = data.getIndex();
                }

            if((dirtyFlags & 0x6L) != 0) {
                if(dataLabelVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                dataLabelVisibilityInt0Int8 = ((dataLabelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The index is shown as plain decimal text; for example, 3 becomes "3".
                stringValueOfDataIndex = java.lang.String.valueOf(dataIndex);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.fieldTop.setVisibility(dataLabelVisibilityInt0Int8);
            lib.page.core.BindingAdapters.setRadioChecked(this.imgRadio, dataCheckedRadio);
            lib.page.core.BindingAdapters.loadImage(this.mboundView5, dataPreviewUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCounter, stringValueOfDataIndex);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgRadio.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // data
        lib.page.core.gallery.PagingViewModel.PagingItem data = mData;
        // vm
        lib.page.core.gallery.PagingViewModel vm = mVm;



        // Each case re-reads mVm and does nothing when it is null. Case 2 passes the item bound at
        // click time to onRadioClick, and case 1 calls onBackClick.
        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onRadioClick(data);
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackClick();
                }
                break;
            }
        }
    }
}
