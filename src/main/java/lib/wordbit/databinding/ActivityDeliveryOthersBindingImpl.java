/*
 * Concrete binding for activity_delivery_others: a static table maps each view id to a slot in a
 * 42-entry array, mapBindings fills that array from the inflated tree, and the private constructor
 * casts each slot into the matching field of ActivityDeliveryOthersBinding. The layout has no
 * expressions of its own, so its rebinding work is one dirty-flag word plus forwarding of
 * invalidation, lifecycle owner, pending checks and execution to the nested layoutBubbleToday
 * binding. A change reported for that nested binding sets a flag under the object lock, and
 * executeBindings clears the flags and runs the child's bindings.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDeliveryOthersBindingImpl extends ActivityDeliveryOthersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count and must match the array size passed to mapBindings; slots 0
        // and 1 are not in the id table below and slots 2 to 41 come from ids or the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The view in slot 1 (fieldContent) contains an include of bubble_today_count whose
        // binding is placed in slot 4; because the library creates that binding itself, the
        // constructor casts slot 4 directly.
        sIncludes.setIncludes(1, 
            new String[] {"bubble_today_count"},
            new int[] {4},
            new int[] {lib.wordbit.R.layout.bubble_today_count});
        // Maps each resource id to its slot, with no slot listed twice; slot 4 is absent because
        // the include above fills it, and slots 2 and 3 hold plain views that the constructor
        // wraps with their own bind methods.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.ad_view, 2);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 3);
        sViewsWithIds.put(lib.wordbit.R.id.bg_delivery, 5);
        sViewsWithIds.put(lib.wordbit.R.id.img_delivery, 6);
        sViewsWithIds.put(lib.wordbit.R.id.btn_setting, 7);
        sViewsWithIds.put(lib.wordbit.R.id.icon_pray_delivery, 8);
        sViewsWithIds.put(lib.wordbit.R.id.txt_delivery_time, 9);
        sViewsWithIds.put(lib.wordbit.R.id.layout_category_title, 10);
        sViewsWithIds.put(lib.wordbit.R.id.txt_category_title, 11);
        sViewsWithIds.put(lib.wordbit.R.id.txt_unit_index, 12);
        sViewsWithIds.put(lib.wordbit.R.id.btn_prev, 13);
        sViewsWithIds.put(lib.wordbit.R.id.btn_next, 14);
        sViewsWithIds.put(lib.wordbit.R.id.line_delivery, 15);
        sViewsWithIds.put(lib.wordbit.R.id.container_unit, 16);
        sViewsWithIds.put(lib.wordbit.R.id.container_unit2, 17);
        sViewsWithIds.put(lib.wordbit.R.id.txt_unit_title, 18);
        sViewsWithIds.put(lib.wordbit.R.id.txt_unit_count, 19);
        sViewsWithIds.put(lib.wordbit.R.id.btn_talk_type, 20);
        sViewsWithIds.put(lib.wordbit.R.id.img_talk_type, 21);
        sViewsWithIds.put(lib.wordbit.R.id.layout_button_difficulty, 22);
        sViewsWithIds.put(lib.wordbit.R.id.icon_difficulty_easy, 23);
        sViewsWithIds.put(lib.wordbit.R.id.icon_difficulty_normal, 24);
        sViewsWithIds.put(lib.wordbit.R.id.icon_difficulty_hard, 25);
        sViewsWithIds.put(lib.wordbit.R.id.container_fragment, 26);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_view, 27);
        sViewsWithIds.put(lib.wordbit.R.id.message_layout, 28);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_scroll, 29);
        sViewsWithIds.put(lib.wordbit.R.id.container_slider, 30);
        sViewsWithIds.put(lib.wordbit.R.id.layout_slider, 31);
        sViewsWithIds.put(lib.wordbit.R.id.slider_thumb, 32);
        sViewsWithIds.put(lib.wordbit.R.id.bg_slider_thumb, 33);
        sViewsWithIds.put(lib.wordbit.R.id.text_slider_thumb, 34);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 35);
        sViewsWithIds.put(lib.wordbit.R.id.img_btn_done, 36);
        sViewsWithIds.put(lib.wordbit.R.id.txt_btn_done, 37);
        sViewsWithIds.put(lib.wordbit.R.id.img_btn_next, 38);
        sViewsWithIds.put(lib.wordbit.R.id.layout_lottie_talk, 39);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_talk, 40);
        sViewsWithIds.put(lib.wordbit.R.id.lottie_bg, 41);
    }

    public ActivityDeliveryOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 covers layoutBubbleToday, which onFieldChange knows as local
        // field 0. Slots 2 and 3 are wrapped with bind only when present, otherwise the nested
        // binding is null. Arguments follow the superclass constructor order, not slot order:
        // adView from slot 2 comes first, then bgDelivery from slot 5.
        super(bindingComponent, root, 1
            , bindings[2] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[21]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[31]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // Slots 0 and 1 have no entry in the id table, so mapBindings located them through view
        // tags; clearing those tags leaves them free for other use.
        this.fieldContent.setTag(null);
        this.fieldRoot.setTag(null);
        // Makes this binding the container of the child, so the child's rebinding is driven
        // through this binding.
        setContainedBinding(this.layoutBubbleToday);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class; plain assignment replaces
                // any flags already set rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it has to be invalidated separately.
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so callers only need to query
        // this binding.
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id, known or not, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner so anything it observes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (layoutBubbleToday) is observed; any other id returns false, meaning
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets flag 0x1: with flags at 0 they become
        // 0x1 and hasPendingBindings then returns true; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == lib.page.core.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving during execution sets
            // a fresh flag instead of being lost. The field starts with all bits set, but the
            // constructor's invalidateAll overwrites it with 0x2.
            mDirtyFlags = 0;
        }
        // This layout's own views have no bound expressions, so the only work is running the
        // child's pending bindings.
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_bubble_today
        flag 1 (0x2L): null
    flag mapping end*/
}
