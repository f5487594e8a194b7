/*
 * Connects the views of an inflated weather layout, which has a RelativeLayout root, to the fields
 * of FragmentSampleWeatherBinding, and evaluates no data expressions. A static table gives each
 * view id a slot. mapBindings fills an array of those slots from the view tree, and the private
 * constructor casts each slot into its position in the base constructor's arguments. Construction
 * ends by marking the binding dirty and requesting a rebind. After that, executeBindings only
 * resets mDirtyFlags, so hasPendingBindings is true only between an invalidation and the next
 * executeBindings.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class FragmentSampleWeatherBindingImpl extends FragmentSampleWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Each id gets its own slot from 1 to 45, and slot 0 holds the root, which the constructor
        // casts into rootLayout. That is why 46 is passed to mapBindings. Adding a view needs the
        // next free slot here, a larger count in the public constructor and a cast at the right
        // argument position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.area_field, 1);
        sViewsWithIds.put(R.id.location_icon, 2);
        sViewsWithIds.put(R.id.area_name, 3);
        sViewsWithIds.put(R.id.refresh_btn, 4);
        sViewsWithIds.put(R.id.weather_image, 5);
        sViewsWithIds.put(R.id.weather_desc, 6);
        sViewsWithIds.put(R.id.max_temp_layout, 7);
        sViewsWithIds.put(R.id.max_temp, 8);
        sViewsWithIds.put(R.id.min_temp_layout, 9);
        sViewsWithIds.put(R.id.min_temp, 10);
        sViewsWithIds.put(R.id.crr_temp, 11);
        sViewsWithIds.put(R.id.compare_yesterday, 12);
        sViewsWithIds.put(R.id.feel_like_temp, 13);
        sViewsWithIds.put(R.id.pm10_layout, 14);
        sViewsWithIds.put(R.id.pm10_value, 15);
        sViewsWithIds.put(R.id.pm10_desc, 16);
        sViewsWithIds.put(R.id.pm25_layout, 17);
        sViewsWithIds.put(R.id.pm25_value, 18);
        sViewsWithIds.put(R.id.pm25_desc, 19);
        sViewsWithIds.put(R.id.humidity_layout, 20);
        sViewsWithIds.put(R.id.humidity_value, 21);
        sViewsWithIds.put(R.id.도_layout, 22);
        sViewsWithIds.put(R.id.atm_value, 23);
        sViewsWithIds.put(R.id.rain_pop_layout, 24);
        sViewsWithIds.put(R.id.rain_pop_value, 25);
        sViewsWithIds.put(R.id.aof_layout, 26);
        sViewsWithIds.put(R.id.aof_value, 27);
        sViewsWithIds.put(R.id.wind_layout, 28);
        sViewsWithIds.put(R.id.wind_pos, 29);
        sViewsWithIds.put(R.id.windvalue, 30);
        sViewsWithIds.put(R.id.sunrise_layout, 31);
        sViewsWithIds.put(R.id.sunrise_text, 32);
        sViewsWithIds.put(R.id.sunset_layout, 33);
        sViewsWithIds.put(R.id.sunset_text, 34);
        sViewsWithIds.put(R.id.hourly_forecast_list, 35);
        sViewsWithIds.put(R.id.min_text, 36);
        sViewsWithIds.put(R.id.yesterday_layout, 37);
        sViewsWithIds.put(R.id.date_layout, 38);
        sViewsWithIds.put(R.id.day_field, 39);
        sViewsWithIds.put(R.id.date_field, 40);
        sViewsWithIds.put(R.id.icon_field, 41);
        sViewsWithIds.put(R.id.min_temp_field, 42);
        sViewsWithIds.put(R.id.max_temp_field, 43);
        sViewsWithIds.put(R.id.daily_forecast_list, 44);
        sViewsWithIds.put(R.id.location_allow, 45);
    }
    /**
     * The root view, taken from slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * The slot array has to exist before the super call that consumes it, so it is built here and
     * passed on through this(...).
     */
    public FragmentSampleWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts the slot registered for one id. For example, R.id.area_field was put at
     * slot 1, so bindings[1] is cast to LinearLayout as the fourth argument. The casts must follow
     * the base constructor's parameter order and the view types in the layout, or this throws
     * ClassCastException. The leading 0 is the number of observed local fields, which fits
     * onFieldChange never reacting.
     */
    private FragmentSampleWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.Button) bindings[45]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[37]
            );
        // The root's tag is cleared, and setRootTag then attaches this binding to the root so it
        // can be looked up from that view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit. This call narrows mDirtyFlags to 0x1
        // and schedules the rebind that ends in executeBindings.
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
                // 0x1 is the only bit set after construction; hasPendingBindings treats any
                // nonzero value as pending.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
