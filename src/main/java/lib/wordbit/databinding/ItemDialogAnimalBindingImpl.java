/*
 * Concrete binding for item_dialog_animal that places the layout's views in the inherited fields
 * and tracks whether a rebind is pending. The public constructor walks the view tree once through
 * mapBindings, using sViewsWithIds to put each id-bearing view in a numbered slot. The private
 * constructor then casts those slots into the fields. No variables or observable fields are bound,
 * so the dirty-flag methods only mark and clear a pending rebind.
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

public class ItemDialogAnimalBindingImpl extends ItemDialogAnimalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the array has 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_dialog, 1);
        sViewsWithIds.put(R.id.bg_dialog, 2);
        sViewsWithIds.put(R.id.layout_dialog, 3);
        sViewsWithIds.put(R.id.img_tts, 4);
        sViewsWithIds.put(R.id.txt_main, 5);
        sViewsWithIds.put(R.id.txt_mean, 6);
        sViewsWithIds.put(R.id.img_remove, 7);
    }

    public ItemDialogAnimalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDialogAnimalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds: R.id.img_remove was put at 7, so bindings[7] becomes
        // imgRemove, and bindings[0] is the root FrameLayout.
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
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view so
        // the library can find it from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. After construction the value drops from all bits set to 0x1,
                // so hasPendingBindings returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
