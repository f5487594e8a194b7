/*
 * Concrete binding for the pubnative native layout. Eleven view ids map to slots 1 through 11, and
 * the root takes slot 0. mapBindings fills a twelve-slot array, the private constructor casts each
 * slot into the parent's fields, and invalidateAll then flags the binding dirty. Without variables
 * or observables, a rebind only clears the flag.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutPubnativeNativeFullBindingImpl extends LayoutPubnativeNativeFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers decide where each view lands in the array. For example, ad_choices at 11
        // arrives as bindings[11] cast to FrameLayout for adChoices, so the casts below must use
        // the same numbers.
        sViewsWithIds.put(R.id.main_image, 1);
        sViewsWithIds.put(R.id.secondary, 2);
        sViewsWithIds.put(R.id.field_button, 3);
        sViewsWithIds.put(R.id.info_field, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.cta_text, 8);
        sViewsWithIds.put(R.id.ad_close, 9);
        sViewsWithIds.put(R.id.ad_icon, 10);
        sViewsWithIds.put(R.id.ad_choices, 11);
    }

    public LayoutPubnativeNativeFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is slot 0 for the root plus slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutPubnativeNativeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root RelativeLayout, becomes background. The remaining slots are passed in
        // the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.background.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no bound expressions; only the dirty flags are cleared.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
