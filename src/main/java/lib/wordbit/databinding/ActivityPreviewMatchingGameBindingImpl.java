/*
 * Builds ActivityPreviewMatchingGameBinding for a root view by mapping the layout's ids into a
 * 32-slot array and casting each slot to the matching superclass constructor parameter. Slots 0
 * and 1 are missing from the id table; the constructor uses them as fieldRoot and fieldContent and
 * clears their tags after mapping. The layout has no variables. As a result, the dirty flag is set
 * by invalidateAll during construction and cleared by executeBindings, and nothing else is bound.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;
import lib.wordbit.utils.LottieAnimationContainer;

public class ActivityPreviewMatchingGameBindingImpl extends ActivityPreviewMatchingGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The listed ids use slots 2 through 31. A new id needs the next free slot, and the count
        // passed to mapBindings must then rise to match.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.layout_heart, 12);
        sViewsWithIds.put(R.id.heart_1, 13);
        sViewsWithIds.put(R.id.heart_2, 14);
        sViewsWithIds.put(R.id.heart_3, 15);
        sViewsWithIds.put(R.id.container_review_count, 16);
        sViewsWithIds.put(R.id.txt_screen_review_count, 17);
        sViewsWithIds.put(R.id.btn_response_sound, 18);
        sViewsWithIds.put(R.id.container_middle, 19);
        sViewsWithIds.put(R.id.layout_main_problem, 20);
        sViewsWithIds.put(R.id.layout_hint_mother, 21);
        sViewsWithIds.put(R.id.check_match_game, 22);
        sViewsWithIds.put(R.id.btn_hint, 23);
        sViewsWithIds.put(R.id.container_bottom, 24);
        sViewsWithIds.put(R.id.text_check, 25);
        sViewsWithIds.put(R.id.layout_hint_dialog, 26);
        sViewsWithIds.put(R.id.lottie_catch, 27);
        sViewsWithIds.put(R.id.layout_deem, 28);
        sViewsWithIds.put(R.id.lottie_wrong_start, 29);
        sViewsWithIds.put(R.id.lottie_preview_match, 30);
        sViewsWithIds.put(R.id.text_item_count, 31);
    }
    private long mDirtyFlags = -1L;

    public ActivityPreviewMatchingGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 32 is the highest slot (31) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewMatchingGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so btnHint comes from
        // slot 23 and the next argument from slot 18. Slots 2 and 3 are include roots: each is
        // wrapped with its nested binding's bind when found and passed as null otherwise.
        super(bindingComponent, root, 0
            , bindings[2] != null ? ContainerBannerBinding.bind((View) bindings[2]) : null
            , (ImageButton) bindings[23]
            , (ImageButton) bindings[18]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (CheckBox) bindings[22]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (ConstraintLayout) bindings[1]
            , bindings[3] != null ? LayoutRestrictBannerBinding.bind((View) bindings[3]) : null
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[28]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (LottieAnimationContainer) bindings[27]
            , (LottieAnimationView) bindings[30]
            , (LottieAnimationView) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            );
        // The views in slots 0 and 1 were found through their tags rather than the id table, so
        // those tags are cleared once mapping is done. setRootTag then records this binding on
        // root.
        this.fieldContent.setTag(null);
        this.fieldRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit the layout needs, because it has no variables or
                // observed fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value discarded, because the layout declares no variables
        // to store it in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a change never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and the views keep whatever state inflation or other code
            // gave them.
            mDirtyFlags = 0;
        }
    }
}
