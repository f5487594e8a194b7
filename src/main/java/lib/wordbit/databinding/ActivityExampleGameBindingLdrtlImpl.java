/*
 * Performs the same id-to-slot lookup and wiring as ActivityExampleGameBindingImpl, with an
 * identical table, slot count and constructor, so the two must be changed together or a field
 * would point at a different view depending on which class is built. The constructor gathers views
 * into a 34-slot array, passes them to ActivityExampleGameBinding, clears the binding tags on the
 * root and the ad LinearLayout, tags the root with this binding and schedules a first pass. With
 * no layout variables, the rebind path only moves a dirty flag between pending and clear.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public class ActivityExampleGameBindingLdrtlImpl extends ActivityExampleGameBinding {

    /**
     * Null because the included banner is located by its id in slot 2, not through an include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2 to 33 come from ids here; slots 0 and 1 are left to tag lookup inside
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.text_progress, 5);
        sViewsWithIds.put(R.id.text_todo, 6);
        sViewsWithIds.put(R.id.layout_button_difficulty, 7);
        sViewsWithIds.put(R.id.icon_difficulty_easy, 8);
        sViewsWithIds.put(R.id.icon_difficulty_normal, 9);
        sViewsWithIds.put(R.id.icon_difficulty_hard, 10);
        sViewsWithIds.put(R.id.btn_tts, 11);
        sViewsWithIds.put(R.id.text_quiz_mean, 12);
        sViewsWithIds.put(R.id.text_answer, 13);
        sViewsWithIds.put(R.id.img_remove, 14);
        sViewsWithIds.put(R.id.btn_hint, 15);
        sViewsWithIds.put(R.id.ordering_view, 16);
        sViewsWithIds.put(R.id.btn_change_mode, 17);
        sViewsWithIds.put(R.id.field_buttons, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
        sViewsWithIds.put(R.id.divider_button, 20);
        sViewsWithIds.put(R.id.btn_done, 21);
        sViewsWithIds.put(R.id.field_bottom_sheet, 22);
        sViewsWithIds.put(R.id.field_result, 23);
        sViewsWithIds.put(R.id.img_result, 24);
        sViewsWithIds.put(R.id.label_correct, 25);
        sViewsWithIds.put(R.id.btn_result_tts, 26);
        sViewsWithIds.put(R.id.img_result_tts, 27);
        sViewsWithIds.put(R.id.text_example, 28);
        sViewsWithIds.put(R.id.text_mean, 29);
        sViewsWithIds.put(R.id.rect_native_ad_view, 30);
        sViewsWithIds.put(R.id.text_my_result, 31);
        sViewsWithIds.put(R.id.text_my_answer, 32);
        sViewsWithIds.put(R.id.btn_my_result_next, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 34 must cover slot 33, the largest value in the table, or that slot would fall
     * outside the array.
     */
    public ActivityExampleGameBindingLdrtlImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * Slot positions here must mirror the table: textProgress, for instance, reads slot 5, the
     * slot paired with R.id.text_progress.
     */
    private ActivityExampleGameBindingLdrtlImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The banner binding is built only when slot 2 holds a view; otherwise null reaches the
        // adLayout field.
        super(bindingComponent, root, 0
                , bindings[2] != null ? ContainerBannerBinding.bind((View) bindings[2]) : null
                , (android.widget.Button) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.Button) bindings[21]
                , (android.widget.ImageButton) bindings[15]
                , (android.widget.Button) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (lib.wordbit.delivery.others.DeliveryOrderingView) bindings[16]
                , (android.widget.ProgressBar) bindings[4]
                , (lib.page.core.ad.nativead.rect.NativeAdmobView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Binding tags on these two views served only for lookup and are removed once the views
        // are captured.
        this.layoutAd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding object so the library can find it again from the view.
        setRootTag(root);
        // Starts with everything dirty so that a rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; the field starts as all ones and is reset here
            // to bit 1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, as the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change leads to a rebind, because none are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; after it hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
