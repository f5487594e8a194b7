/*
 * Concrete binding for the native full layout. Ten view ids map to slots 1 through 10, and the
 * root takes slot 0. The public constructor builds the array with mapBindings, and the private one
 * casts each slot into the parent's fields, then marks the binding dirty. No variables or
 * observables exist, so executeBindings only clears the flag.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutPubmaticNativeFullBindingImpl extends LayoutPubmaticNativeFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the private constructor reads for that view. For example,
        // cta_text is put at 8 and arrives as bindings[8] cast to Button for ctaText.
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
    }

    public LayoutPubmaticNativeFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 for the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutPubmaticNativeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root POBNativeAdMediumTemplateView, becomes background, and the other slots
        // follow the parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView) bindings[0]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.background.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 in place of the all-ones initial value and requests a rebind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, because no observable field is registered.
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
