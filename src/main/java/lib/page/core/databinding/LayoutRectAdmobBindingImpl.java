/*
 * Concrete binding for layout_rect_admob: it locates the views, passes them to the abstract parent
 * and tracks a single dirty flag. The constructor runs mapBindings over the inflated tree, which
 * uses sViewsWithIds to put each id-tagged view into its slot of a twelve-entry array, and then
 * casts the slots into the parent constructor. The layout has no variables or expressions, so a
 * rebind only clears mDirtyFlags.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutRectAdmobBindingImpl extends LayoutRectAdmobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indices into the bindings array; slot 0 is kept for the root, so ids start at
        // 1 and the array needs 11 ids plus 1, or 12 slots.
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
     * Starts nonzero, so hasPendingBindings reports true even before invalidateAll runs; only
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public LayoutRectAdmobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRectAdmobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root NativeAdView, which has no entry in sViewsWithIds. For example,
        // R.id.cta maps to 11, so bindings[11] becomes the cta button, the fifth view parameter.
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
        // Clears the tag that mapBindings read on the root; setRootTag then stores this binding on
        // the root so bind can find it later, and invalidateAll queues the first pass.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag stays
        // at 0x1 until that pass runs.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is tracked and no
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
