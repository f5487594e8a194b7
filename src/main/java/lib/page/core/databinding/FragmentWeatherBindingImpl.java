/*
 * Concrete binding for fragment_weather: it locates the layout's views in an inflated tree and
 * hands them to FragmentWeatherBinding's constructor, which stores them. The static table fixes
 * one slot per id, mapBindings fills a 58-slot array, and the private constructor casts each slot
 * into the base parameter it belongs to. The layout has no data expressions, so after construction
 * only a dirty flag is kept. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        // The ids take slots 1 through 57, each used once, and slot 0 is the root
        // SwipeRefreshLayout. That gives the count of 58 passed to mapBindings. A new view with an
        // id needs slot 58 here, a count of 59 and a cast inserted at its parameter position
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 1);
        sViewsWithIds.put(R.id.sample_location_layout, 2);
        sViewsWithIds.put(R.id.location_sample_map, 3);
        sViewsWithIds.put(R.id.sample_name, 4);
        sViewsWithIds.put(R.id.go_crr_location, 5);
        sViewsWithIds.put(R.id.weather_image, 6);
        sViewsWithIds.put(R.id.weather_desc, 7);
        sViewsWithIds.put(R.id.max_temp_layout, 8);
        sViewsWithIds.put(R.id.max_temp, 9);
        sViewsWithIds.put(R.id.min_temp_layout, 10);
        sViewsWithIds.put(R.id.min_temp, 11);
        sViewsWithIds.put(R.id.crr_temp, 12);
        sViewsWithIds.put(R.id.compare_yesterday, 13);
        sViewsWithIds.put(R.id.feel_like_temp, 14);
        sViewsWithIds.put(R.id.more_forecast_layout, 15);
        sViewsWithIds.put(R.id.more_forecast, 16);
        sViewsWithIds.put(R.id.pm10_layout, 17);
        sViewsWithIds.put(R.id.pm10_value, 18);
        sViewsWithIds.put(R.id.pm10_type, 19);
        sViewsWithIds.put(R.id.pm10_desc, 20);
        sViewsWithIds.put(R.id.pm25_layout, 21);
        sViewsWithIds.put(R.id.pm25_value, 22);
        sViewsWithIds.put(R.id.pm25_type, 23);
        sViewsWithIds.put(R.id.pm25_desc, 24);
        sViewsWithIds.put(R.id.rect_native_ad_view, 25);
        sViewsWithIds.put(R.id.layout2, 26);
        sViewsWithIds.put(R.id.humidity_layout, 27);
        sViewsWithIds.put(R.id.humidity_value, 28);
        sViewsWithIds.put(R.id.atm_layout, 29);
        sViewsWithIds.put(R.id.atm_value, 30);
        sViewsWithIds.put(R.id.layout3, 31);
        sViewsWithIds.put(R.id.rain_pop_layout, 32);
        sViewsWithIds.put(R.id.rain_pop_value, 33);
        sViewsWithIds.put(R.id.aof_layout, 34);
        sViewsWithIds.put(R.id.aof_value, 35);
        sViewsWithIds.put(R.id.wind_layout, 36);
        sViewsWithIds.put(R.id.wind_pos, 37);
        sViewsWithIds.put(R.id.windvalue, 38);
        sViewsWithIds.put(R.id.type_speed, 39);
        sViewsWithIds.put(R.id.layout4, 40);
        sViewsWithIds.put(R.id.sunrise_layout, 41);
        sViewsWithIds.put(R.id.sunrise_text, 42);
        sViewsWithIds.put(R.id.sunset_layout, 43);
        sViewsWithIds.put(R.id.sunset_text, 44);
        sViewsWithIds.put(R.id.layout5, 45);
        sViewsWithIds.put(R.id.hourly_forecast_list, 46);
        sViewsWithIds.put(R.id.min_text, 47);
        sViewsWithIds.put(R.id.yesterday_layout, 48);
        sViewsWithIds.put(R.id.day_field, 49);
        sViewsWithIds.put(R.id.min_temp_field, 50);
        sViewsWithIds.put(R.id.max_temp_field, 51);
        sViewsWithIds.put(R.id.daily_forecast_list, 52);
        sViewsWithIds.put(R.id.area_field, 53);
        sViewsWithIds.put(R.id.refresh_btn, 54);
        sViewsWithIds.put(R.id.update_date, 55);
        sViewsWithIds.put(R.id.location_guide1, 56);
        sViewsWithIds.put(R.id.guide_pointer, 57);
    }

    /**
     * The slot array must be built before super runs, since super consumes it, so it is created
     * here and passed on through this(...).
     */
    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered into the base parameter order. R.id.aof_layout has slot 34, so
     * bindings[34] is cast to LinearLayout as the first argument, aofLayout. The root,
     * bindings[0], lands in the refreshLayout position. A view whose type in the layout differs
     * from its cast makes this throw ClassCastException.
     */
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[51]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[25]
            , (android.widget.ImageButton) bindings[54]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[48]
            );
        // The root is reached through the base field refreshLayout. Its tag is cleared, and
        // setRootTag then attaches this binding to root for later lookup.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial value to 0x1 and schedules the rebind that ends in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit set after construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value present before
            // invalidateAll runs.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
