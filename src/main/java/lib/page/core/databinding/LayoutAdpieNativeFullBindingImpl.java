/*
 * Concrete binding for layout_adpie_native_full. mapBindings walks the inflated tree once, putting
 * each view whose id is in sViewsWithIds into that id's slot and the root RelativeLayout into slot
 * 0. The private constructor then casts each slot into the superclass fields. The layout declares
 * no variables, so the dirty-flag methods only record whether executeBindings has run since the
 * last invalidateAll.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutAdpieNativeFullBindingImpl extends LayoutAdpieNativeFullBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven child ids take slots 1 to 11. With the root at slot 0, the array needs 12
        // entries, which is the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_view, 1);
        sViewsWithIds.put(R.id.secondary, 2);
        sViewsWithIds.put(R.id.field_button, 3);
        sViewsWithIds.put(R.id.info_field, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.primary, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.cta, 8);
        sViewsWithIds.put(R.id.ad_close, 9);
        sViewsWithIds.put(R.id.ad_icon, 10);
        sViewsWithIds.put(R.id.progress_close_btn, 11);
    }

    /**
     * -1 sets every bit, so a rebind counts as pending from construction until executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;
    public LayoutAdpieNativeFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAdpieNativeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.gomfactory.adpie.sdk.nativeads.MainAdView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // background is the root in slot 0. Clearing its tag and then calling setRootTag leaves
        // this binding linked to the root view.
        this.background.setTag(null);
        setRootTag(root);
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
        // Reports true for any id and stores nothing.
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
}
