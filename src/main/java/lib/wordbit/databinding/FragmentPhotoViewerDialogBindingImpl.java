/*
 * Concrete binding for the photo viewer dialog. The public constructor maps the inflated tree into
 * an array of three views indexed through sViewsWithIds. The private constructor pulls the root
 * RelativeLayout, the PhotoView and the close button out of that array. The layout has no
 * variables or observed fields, so the dirty-flag methods only record that a rebind was requested,
 * and executeBindings just clears the flag.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import lib.wordbit.R;

public class FragmentPhotoViewerDialogBindingImpl extends FragmentPhotoViewerDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the mapped array is the root; the PhotoView goes to slot 1 and the close
        // button to slot 2, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhotoViewerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPhotoViewerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then stores this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the binding dirty, so hasPendingBindings
                // reports true until executeBindings resets the flags to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use to write the
            // flags.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
