/*
 * Concrete binding for item_dialog_animal with the same slot layout as
 * ItemDialogAnimalBindingImpl. The public constructor has mapBindings walk the tree once and fill
 * an eight-slot array from the ids in sViewsWithIds, with the root in slot 0. The private
 * constructor casts each slot into the matching inherited field. With no variables or observed
 * fields, mDirtyFlags only records whether executeBindings still has to run.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

public class ItemDialogAnimalBindingLdrtlImpl extends ItemDialogAnimalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with a fixed slot index from 1 to 7; the root takes slot 0 and needs
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_dialog, 1);
        sViewsWithIds.put(R.id.bg_dialog, 2);
        sViewsWithIds.put(R.id.layout_dialog, 3);
        sViewsWithIds.put(R.id.img_tts, 4);
        sViewsWithIds.put(R.id.txt_main, 5);
        sViewsWithIds.put(R.id.txt_mean, 6);
        sViewsWithIds.put(R.id.img_remove, 7);
    }

    public ItemDialogAnimalBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover every slot index used above plus the root, or those views would
        // have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogAnimalBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot numbers above: bindings[1] was registered for
        // R.id.lottie_dialog, so it becomes lottieDialog.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ImageButton) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LottieAnimationView) bindings[1]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The root's plain tag is cleared, and setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag bit this binding uses; for example, just after construction
                // the value is 0x1 and a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the method returns true whatever id is passed.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to copy into the views, resetting the flags to 0 completes the bind.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
