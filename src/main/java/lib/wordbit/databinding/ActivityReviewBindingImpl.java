/*
 * Concrete binding for the review layout: it finds every view once, casts each to its declared
 * type and hands them to ActivityReviewBinding. Two static tables drive the lookup: sViewsWithIds
 * maps view ids to slots in a 59-entry array, and sIncludes marks slot 4 as the bubble_today_count
 * layout included under slot 1. The layout has no expressions of its own, so its only live state
 * is mDirtyFlags plus the included bubble binding, to which invalidation, pending checks,
 * lifecycle owner and execution are all passed on. A change reported by that child sets a dirty
 * bit and requests a rebind, and executeBindings then clears the bits and runs the child's
 * bindings.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;

public class ActivityReviewBindingImpl extends ActivityReviewBinding  {

    /**
     * Describes included layouts by the slot of their parent view; being static, it is shared by
     * every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0, 1 and 4 are absent because the
     * root, fieldContent and the included layout are located another way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 59 is the slot count, one more than the highest slot used (58); it must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // Slot 1 (fieldContent) includes bubble_today_count, and that layout's binding is stored
        // at slot 4, which is why the constructor casts bindings[4] to BubbleTodayCountBinding
        // rather than to a view.
        sIncludes.setIncludes(1, 
            new String[] {"bubble_today_count"},
            new int[] {4},
            new int[] {lib.wordbit.R.layout.bubble_today_count});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold plain views in the array; the constructor wraps each one in its own
        // binding class.
        sViewsWithIds.put(lib.wordbit.R.id.ad_view, 2);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 3);
        sViewsWithIds.put(lib.wordbit.R.id.btn_setting, 5);
        sViewsWithIds.put(lib.wordbit.R.id.img_delivery, 6);
        sViewsWithIds.put(lib.wordbit.R.id.title_delivery, 7);
        sViewsWithIds.put(lib.wordbit.R.id.btn_response_sound, 8);
        sViewsWithIds.put(lib.wordbit.R.id.layout_setting, 9);
        sViewsWithIds.put(lib.wordbit.R.id.icon_pray_delivery, 10);
        sViewsWithIds.put(lib.wordbit.R.id.txt_delivery_time, 11);
        sViewsWithIds.put(lib.wordbit.R.id.txt_type, 12);
        sViewsWithIds.put(lib.wordbit.R.id.txt_date, 13);
        sViewsWithIds.put(lib.wordbit.R.id.btn_hint, 14);
        sViewsWithIds.put(lib.wordbit.R.id.hide_view, 15);
        sViewsWithIds.put(lib.wordbit.R.id.container_middle, 16);
        sViewsWithIds.put(lib.wordbit.R.id.btn_switch, 17);
        sViewsWithIds.put(lib.wordbit.R.id.img_switch, 18);
        sViewsWithIds.put(lib.wordbit.R.id.txt_switch, 19);
        sViewsWithIds.put(lib.wordbit.R.id.container_review_count, 20);
        sViewsWithIds.put(lib.wordbit.R.id.txt_screen_review_count, 21);
        sViewsWithIds.put(lib.wordbit.R.id.recycler_view, 22);
        sViewsWithIds.put(lib.wordbit.R.id.container_empty, 23);
        sViewsWithIds.put(lib.wordbit.R.id.empty_title, 24);
        sViewsWithIds.put(lib.wordbit.R.id.empty_uncertain, 25);
        sViewsWithIds.put(lib.wordbit.R.id.empty_unknown, 26);
        sViewsWithIds.put(lib.wordbit.R.id.empty_favorite, 27);
        sViewsWithIds.put(lib.wordbit.R.id.empty_wrong, 28);
        sViewsWithIds.put(lib.wordbit.R.id.container_complete, 29);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_congrat_01, 30);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_congrat_02, 31);
        sViewsWithIds.put(lib.wordbit.R.id.label_congrats, 32);
        sViewsWithIds.put(lib.wordbit.R.id.text_complete, 33);
        sViewsWithIds.put(lib.wordbit.R.id.container_progress, 34);
        sViewsWithIds.put(lib.wordbit.R.id.loop_progressbar, 35);
        sViewsWithIds.put(lib.wordbit.R.id.txt_review_count, 36);
        sViewsWithIds.put(lib.wordbit.R.id.txt_session_count, 37);
        sViewsWithIds.put(lib.wordbit.R.id.container_continue, 38);
        sViewsWithIds.put(lib.wordbit.R.id.container_next, 39);
        sViewsWithIds.put(lib.wordbit.R.id.btn_others, 40);
        sViewsWithIds.put(lib.wordbit.R.id.txt_others, 41);
        sViewsWithIds.put(lib.wordbit.R.id.img_others, 42);
        sViewsWithIds.put(lib.wordbit.R.id.btn_more_interval, 43);
        sViewsWithIds.put(lib.wordbit.R.id.txt_more_interval, 44);
        sViewsWithIds.put(lib.wordbit.R.id.img_more_interval, 45);
        sViewsWithIds.put(lib.wordbit.R.id.container_dim, 46);
        sViewsWithIds.put(lib.wordbit.R.id.loading_progress_bar, 47);
        sViewsWithIds.put(lib.wordbit.R.id.container_bottom, 48);
        sViewsWithIds.put(lib.wordbit.R.id.container_slider, 49);
        sViewsWithIds.put(lib.wordbit.R.id.layout_slider, 50);
        sViewsWithIds.put(lib.wordbit.R.id.slider_thumb, 51);
        sViewsWithIds.put(lib.wordbit.R.id.bg_slider_thumb, 52);
        sViewsWithIds.put(lib.wordbit.R.id.text_slider_thumb, 53);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 54);
        sViewsWithIds.put(lib.wordbit.R.id.img_btn_done, 55);
        sViewsWithIds.put(lib.wordbit.R.id.txt_btn_done, 56);
        sViewsWithIds.put(lib.wordbit.R.id.message_layout, 57);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_catch, 58);
    }

    /**
     * mapBindings walks the hierarchy under root and fills an array of 59 slots using the two
     * tables above; an id that is missing from the inflated layout leaves its slot null.
     */
    public ActivityReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is read from the slot given to it by sViewsWithIds or sIncludes, and the
     * arguments must follow the order of ActivityReviewBinding's constructor parameters exactly;
     * for example, btnDone comes from slot 54 because btn_done maps to 54.
     */
    private ActivityReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which is the bubble binding alone. Only slots 2
        // and 3 are null-checked, because they are wrapped by calling bind on them; every other
        // slot is cast as it is, null included.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.view.View) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[3] != null) ? LayoutRestrictBannerBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (BubbleTodayCountBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[50]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[47]
            , (android.widget.ProgressBar) bindings[35]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[58]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // The root and fieldContent are the mapped views that have no entry in sViewsWithIds;
        // their view tags are reset to null once they have been mapped.
        this.fieldContent.setTag(null);
        this.fieldRoot.setTag(null);
        // Registers the bubble binding as a child, so the base class treats it as part of this
        // binding.
        setContainedBinding(this.layoutBubbleToday);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Assigns flag 1 (0x2), which the flag mapping lists as null, replacing any earlier bits
     * rather than adding to them; it then invalidates the child as well, so both rebind in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock, then asks the child outside the lock; either one being
     * dirty makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The id and the value are ignored, and true is returned for every id, so nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The child gets the same owner, so the included layout is tied to the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field, the bubble binding; any other id returns false,
     * which means no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for BindingIds._all sets flag 0 (0x1) and returns true; any other field
     * id returns false and leaves the flags unchanged.
     */
    private boolean onChangeLayoutBubbleToday(BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all flags under the lock first, then runs the child's pending bindings; this layout
     * has no expressions of its own to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(layoutBubbleToday);
    }
    /**
     * Starts with every bit set, so the binding counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2; after that, only bits 0 and 1 are ever set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): null
    flag mapping end*/
}
