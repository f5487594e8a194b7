/*
 * Concrete binding for the pinch-zoom layout. mapBindings fills a six-slot array in which slot 0
 * is the root ConstraintLayout and slots 1 to 5 are the ids registered in sViewsWithIds. The
 * private constructor then casts those slots into the parent's view fields. The layout has no
 * variables or expressions, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import lib.page.core.R;

public class ActivityPinchZoomBindingImpl extends ActivityPinchZoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of registration, starting at 1 because slot 0 is the root;
        // with five entries the array size becomes 6.
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.txt_page, 3);
        sViewsWithIds.put(R.id.img_zoom_hint, 4);
        sViewsWithIds.put(R.id.btn_close, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPinchZoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must return an array whose slot layout matches the numbers registered above,
        // since the constructor reads it by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPinchZoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, btnBack
        // comes from slot 2 and photoView from slot 1, so changing a registration requires
        // changing the matching index here.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[4]
            , (PhotoView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the binding dirty as a whole, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction or invalidateAll until executeBindings resets
            // the flag.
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
        // No observable fields are bound, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work, because no expressions need to be evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
