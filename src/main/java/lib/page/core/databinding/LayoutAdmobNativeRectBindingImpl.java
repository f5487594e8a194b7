/*
 * Holds the views of a native ad layout whose root is a NativeAdView, and resolves each child view
 * once at construction for the fields of LayoutAdmobNativeRectBinding. The public constructor
 * walks the inflated tree with mapBindings, which uses sViewsWithIds to put each id's view into a
 * fixed slot. The private constructor then casts each slot to its view type, in the order the
 * superclass expects. The layout binds no variables, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a single bit.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutAdmobNativeRectBindingImpl extends LayoutAdmobNativeRectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array that mapBindings fills, and slot 0 is left for the root.
        // The highest child slot, 11, plus the root gives the array size of 12 passed in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.media_view, 2);
        sViewsWithIds.put(R.id.ad_notification_view, 3);
        sViewsWithIds.put(R.id.middle, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.headline, 7);
        sViewsWithIds.put(R.id.primary, 8);
        sViewsWithIds.put(R.id.row_two, 9);
        sViewsWithIds.put(R.id.body, 10);
        sViewsWithIds.put(R.id.cta, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    public LayoutAdmobNativeRectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutAdmobNativeRectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The root is slot 0; its tag is cleared before setRootTag links this binding to the root
        // view.
        this.nativeAdView.setTag(null);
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
