/*
 * Concrete binding for layout_rect_exelbid_n. The constructor lets mapBindings sort the inflated
 * tree into a 23-entry array, using sViewsWithIds to place each id-tagged view, and passes the
 * cast entries to the abstract parent. The root FrameLayout sits in slot 0 and is kept as a
 * private field instead of being exposed. The layout has no variables, so mDirtyFlags is the only
 * state: invalidateAll sets it and executeBindings clears it.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class LayoutRectExelbidNBindingImpl extends LayoutRectExelbidNBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because 0 holds the root, so 22 ids plus the root give the 23 passed to
        // mapBindings. Ids 1 to 11 are the unprefixed views and 12 to 22 the adfit ones, except
        // info_img at 15.
        sViewsWithIds.put(R.id.exelbid_itemView, 1);
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.ad_notification_view, 4);
        sViewsWithIds.put(R.id.middle, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.row_two, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.button, 11);
        sViewsWithIds.put(R.id.adfit_layout, 12);
        sViewsWithIds.put(R.id.adfit_containerView, 13);
        sViewsWithIds.put(R.id.adfit_main_image, 14);
        sViewsWithIds.put(R.id.info_img, 15);
        sViewsWithIds.put(R.id.adfit_middle, 16);
        sViewsWithIds.put(R.id.adfit_icon, 17);
        sViewsWithIds.put(R.id.adfit_content, 18);
        sViewsWithIds.put(R.id.adfit_title, 19);
        sViewsWithIds.put(R.id.adfit_row_two, 20);
        sViewsWithIds.put(R.id.adfit_desc, 21);
        sViewsWithIds.put(R.id.adfit_button, 22);
    }
    /**
     * Root of the layout; it has no id entry in sViewsWithIds and is reached only through slot 0.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1 marks bindings as pending before the first pass; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public LayoutRectExelbidNBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutRectExelbidNBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.adfit_button maps to 22, so bindings[22] is cast to AppCompatButton
        // and lands in the adfitButton parameter, the second in the list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (com.kakao.adfit.ads.na.AdFitNativeAdView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (com.kakao.adfit.ads.na.AdFitMediaView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the tag that mapBindings read on the root; setRootTag then attaches this binding
        // to the root for later bind lookups, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so the flag stays at 0x1 until that pass runs.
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
        // No local fields are registered, so an observable change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property is written because the layout has no expressions; clearing the flag
            // is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
