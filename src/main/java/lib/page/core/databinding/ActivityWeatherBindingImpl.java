/*
 * Binds the weather screen's layout to typed view fields; the layout has no data variables. The
 * public constructor lets mapBindings walk the inflated tree once and place each view whose id
 * appears in sViewsWithIds into a 29-slot array at its mapped index. The private constructor then
 * casts each slot and passes it to the superclass. One dirty-flag word, guarded by the instance
 * lock, tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    /**
     * This table is null, so no included layouts are declared through it; the two nested bindings
     * are instead bound from plain views in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.area_name maps to
        // 8, so bindings[8] is the TextView passed as the second view argument below. No id here
        // maps to slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.field_restrict_mode, 2);
        sViewsWithIds.put(R.id.field_content, 3);
        sViewsWithIds.put(R.id.image_weather_delivery, 4);
        sViewsWithIds.put(R.id.title_weather, 5);
        sViewsWithIds.put(R.id.btn_weather_refresh, 6);
        sViewsWithIds.put(R.id.location_icon, 7);
        sViewsWithIds.put(R.id.area_name, 8);
        sViewsWithIds.put(R.id.drop_icon, 9);
        sViewsWithIds.put(R.id.btn_weather_delivery, 10);
        sViewsWithIds.put(R.id.text_weather_delivery, 11);
        sViewsWithIds.put(R.id.icon_weather_delivery, 12);
        sViewsWithIds.put(R.id.container_weather, 13);
        sViewsWithIds.put(R.id.bottom_gradient, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.btn_pray_skip, 16);
        sViewsWithIds.put(R.id.btn_pray_check, 17);
        sViewsWithIds.put(R.id.txt_btn_check, 18);
        sViewsWithIds.put(R.id.img_btn_check, 19);
        sViewsWithIds.put(R.id.btn_permission_check, 20);
        sViewsWithIds.put(R.id.txt_permission_check, 21);
        sViewsWithIds.put(R.id.img_permission_check, 22);
        sViewsWithIds.put(R.id.refresh_guide_layout, 23);
        sViewsWithIds.put(R.id.refresh_animation, 24);
        sViewsWithIds.put(R.id.setting_guide_pointer, 25);
        sViewsWithIds.put(R.id.setting_guide1, 26);
        sViewsWithIds.put(R.id.location_guide1, 27);
        sViewsWithIds.put(R.id.location_guide_pointer, 28);
    }

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 1; zero
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index from 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 hold the roots of nested layouts, so each is wrapped in its own binding
        // class, or left null when that view is absent. Every other slot is cast straight to its
        // widget type, and a slot whose view was not found arrives as null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[2] != null ? lib.page.core.databinding.LayoutRestrictBitbibleBannerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            );
        this.fieldRoot.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this
        // instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a flag set from another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing bindings only marks the state clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
