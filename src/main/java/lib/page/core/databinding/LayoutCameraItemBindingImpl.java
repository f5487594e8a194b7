/*
 * Connects the camera tile's views to its variables. setVm stores the view model, sets a dirty bit
 * and asks for a rebind; executeBindings later reads and clears the bits and applies only the
 * parts they mark. A click on the root card goes through a ClickCallback into
 * _internalCallbackOnClick, which forwards it to the current view model. The dirty flags are
 * shared by the setters and the binding pass and are only touched under a lock on this object.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BR;
import lib.page.core.BindingAdapters;
import lib.page.core.ClickCallback;
import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;

public class LayoutCameraItemBindingImpl extends LayoutCameraItemBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_icon is found by id, at slot 2 of the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.item_icon, 2);
    }
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public LayoutCameraItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCameraItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PreviewView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.cameraPreview.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId when the card is clicked; it is the only click source
        // here.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending vm bit is dropped; bit 0x4 alone still
                // triggers the camera adapter because executeBindings tests it with the mask 0x5.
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
        if (BR.vm == variableId) {
            setVm((GalleryViewModel) variable);
        }
        else if (BR.data == variableId) {
            setData((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable GalleryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable String Data) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mData.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVm arriving during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryViewModel vm = mVm;

        // 0x5 combines the vm bit 0x1 and the full-rebind bit 0x4, so the camera adapter runs
        // after either; for example, flags of 0x1 from setVm skip the click-listener step.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setCameraViewModel(this.cameraPreview, vm);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        GalleryViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // The flag is true when vm is non-null, so a click before any view model is set does
        // nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onClickCamera();
        }
    }
    // 0x1L: vm changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
