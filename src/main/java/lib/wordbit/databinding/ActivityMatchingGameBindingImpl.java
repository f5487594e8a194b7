/*
 * Connects the matching-game screen's inflated view tree to typed view fields and tracks whether a
 * rebind is pending. The constructor has mapBindings fill a 26-slot array from the root. It casts
 * each slot to the type the superclass constructor expects and wraps slots 2 and 3 in nested
 * banner bindings only when those views exist. No variables or observed fields are bound, so the
 * only state is one dirty-flag word, read and written under the instance lock. invalidateAll sets
 * that word and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class ActivityMatchingGameBindingImpl extends ActivityMatchingGameBinding {

    /**
     * No include table is given, so the banner views in slots 2 and 3 are found by ID and wrapped
     * after mapping instead of being inflated as contained bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to array slots. Slots 0 and 1 are missing on purpose: the root and the
        // content layout are found through tags that the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.field_restrict_mode, 3);
        sViewsWithIds.put(R.id.img_delivery, 4);
        sViewsWithIds.put(R.id.text_delivery, 5);
        sViewsWithIds.put(R.id.btn_setting, 6);
        sViewsWithIds.put(R.id.icon_pray_delivery, 7);
        sViewsWithIds.put(R.id.txt_delivery_time, 8);
        sViewsWithIds.put(R.id.btn_switch, 9);
        sViewsWithIds.put(R.id.img_switch, 10);
        sViewsWithIds.put(R.id.txt_switch, 11);
        sViewsWithIds.put(R.id.container_review_count, 12);
        sViewsWithIds.put(R.id.txt_screen_review_count, 13);
        sViewsWithIds.put(R.id.btn_response_sound, 14);
        sViewsWithIds.put(R.id.container_middle, 15);
        sViewsWithIds.put(R.id.layout_main_problem, 16);
        sViewsWithIds.put(R.id.layout_hint_mother, 17);
        sViewsWithIds.put(R.id.check_match_game, 18);
        sViewsWithIds.put(R.id.btn_hint, 19);
        sViewsWithIds.put(R.id.container_bottom, 20);
        sViewsWithIds.put(R.id.text_check, 21);
        sViewsWithIds.put(R.id.layout_hint_dialog, 22);
        sViewsWithIds.put(R.id.lottie_catch, 23);
        sViewsWithIds.put(R.id.layout_deem, 24);
        sViewsWithIds.put(R.id.lottie_wrong_start, 25);
    }

    public ActivityMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 must stay above the highest slot index used (25), or the lookup for
        // lottie_wrong_start would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Arguments must follow the superclass
        // parameter order exactly. A banner slot left null by mapBindings yields a null nested
        // binding rather than a failed bind call.
        super(bindingComponent, root, 0
            , bindings[2] != null ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[2]) : null
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindings[3] != null ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (lib.wordbit.utils.LottieAnimationContainer) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to locate the content and root views, now that they are
        // held in fields.
        this.fieldContent.setTag(null);
        this.fieldRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline, so repeated invalidations within
        // one frame collapse into a single pass.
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

    /**
     * With no observed fields, no change notification can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole bind step: there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
