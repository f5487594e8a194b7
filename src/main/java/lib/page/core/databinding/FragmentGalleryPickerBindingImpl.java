/*
 * Binds a gallery picker layout to a BottomSheetGalleryPickerViewModel. The constructor fetches
 * eleven views by slot index. The view model arrives through setViewModel or setVariable, and
 * executeBindings puts the view model's adapter into the recycler and wires the partialAccess
 * click. A long of dirty bits, guarded by the instance lock, records what has changed: setters set
 * bits and request a rebind, and executeBindings takes and clears them in one locked step before
 * it touches views. Clicks return through ClickCallback into _internalCallbackOnClick, which
 * forwards to the view model only when one is set.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.BindingVariables;
import lib.page.core.ClickCallback;
import lib.page.core.ClickCallback.ClickCallbackListener;
import lib.page.core.R;
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel;
import lib.page.core.util.GalleryItemPagingDataAdapter;

public class FragmentGalleryPickerBindingImpl extends FragmentGalleryPickerBinding implements ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slots 0 to 2 (the
        // root, partialAccess and recycler) have no entry here; they are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.headerContainer, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.partial_access_text, 7);
        sViewsWithIds.put(R.id.space2, 8);
        sViewsWithIds.put(R.id.btn_arrow, 9);
        sViewsWithIds.put(R.id.space3, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;

    public FragmentGalleryPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the size of the bindings array, covering slots 0 through 10, and 10 is
        // the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 comes first as the arrow ImageView. The 0 means no observed local
        // fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (Spinner) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[2]
            , (Space) bindings[6]
            , (Space) bindings[8]
            , (Space) bindings[10]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only after mapBindings has already located these views through the
        // bindings array.
        this.mboundView0.setTag(null);
        this.partialAccess.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 1);
        // Called last, so the first executeBindings attaches the listener and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value, replacing the all-ones initial value with bit
                // 1. Bit 1 gates the listener step, and the adapter step's 0x3 mask also matches
                // it, so both steps run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether view model change or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted. Any other id returns false and changes
        // nothing.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((BottomSheetGalleryPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BottomSheetGalleryPickerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so a full invalidation still pending from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs after this point sets
        // a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomSheetGalleryPickerViewModel viewModel = mViewModel;
        GalleryItemPagingDataAdapter viewModelAdapter = null;

        // Mask 0x3 matches either a view model change or a full invalidation. After setViewModel
        // alone the flags are 0x1: the adapter is re-read but the listener is not set again. With
        // a null view model the recycler receives a null adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // The listener is attached only on full invalidation because mCallback11 is final and
        // never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.partialAccess.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recycler.setAdapter(viewModelAdapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BottomSheetGalleryPickerViewModel viewModel = mViewModel;



        // Clicks that arrive before any view model is set, or after null is set, are dropped
        // silently.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickMoreImages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
