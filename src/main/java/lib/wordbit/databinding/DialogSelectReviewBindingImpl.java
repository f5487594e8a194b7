/*
 * Builds the concrete binding for dialog_select_review. The public constructor runs mapBindings
 * over a 37-slot array. The private constructor casts each slot into the parent's fields, strips
 * the binding tags from the root and textStudy, and marks bit 0 dirty. When the library later
 * calls executeBindings, it reads and clears the mask under the lock; if bit 0 was set, it writes
 * the study history count into textStudy as zero. setVariable and onFieldChange hold no state, so
 * invalidateAll is the only thing that schedules another write.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.wordbit.R;

public class DialogSelectReviewBindingImpl extends DialogSelectReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds 35 ids in slots 2 to 36. Slot 0 (the root) and slot 1 (textStudy) are absent
        // because mapBindings finds those views by their binding tags, so the array size of 37 is
        // one past the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.loading_progress_bar, 4);
        sViewsWithIds.put(R.id.container_selection_scroll, 5);
        sViewsWithIds.put(R.id.container_selection, 6);
        sViewsWithIds.put(R.id.layout_setting, 7);
        sViewsWithIds.put(R.id.textReviewSetting, 8);
        sViewsWithIds.put(R.id.header_matching_game, 9);
        sViewsWithIds.put(R.id.layout_preview_matching_game, 10);
        sViewsWithIds.put(R.id.text_preview_matching_game, 11);
        sViewsWithIds.put(R.id.line_match, 12);
        sViewsWithIds.put(R.id.layout_matching_game, 13);
        sViewsWithIds.put(R.id.text_matching_game, 14);
        sViewsWithIds.put(R.id.header_report, 15);
        sViewsWithIds.put(R.id.layout_report, 16);
        sViewsWithIds.put(R.id.text_report, 17);
        sViewsWithIds.put(R.id.layout_dynamic, 18);
        sViewsWithIds.put(R.id.header_review, 19);
        sViewsWithIds.put(R.id.layout_interval, 20);
        sViewsWithIds.put(R.id.text_interval, 21);
        sViewsWithIds.put(R.id.line_interval, 22);
        sViewsWithIds.put(R.id.layout_today, 23);
        sViewsWithIds.put(R.id.text_today, 24);
        sViewsWithIds.put(R.id.line_today, 25);
        sViewsWithIds.put(R.id.layout_yesterday, 26);
        sViewsWithIds.put(R.id.text_yesterday, 27);
        sViewsWithIds.put(R.id.line_yesterday, 28);
        sViewsWithIds.put(R.id.layout_week, 29);
        sViewsWithIds.put(R.id.text_week, 30);
        sViewsWithIds.put(R.id.line_week, 31);
        sViewsWithIds.put(R.id.layout_month, 32);
        sViewsWithIds.put(R.id.text_month, 33);
        sViewsWithIds.put(R.id.line_month, 34);
        sViewsWithIds.put(R.id.layout_study, 35);
        sViewsWithIds.put(R.id.btn_close, 36);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DialogSelectReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the alphabetical parameter order by hand. For example, btnClose,
        // the first parameter, takes bindings[36], and textStudy, far down the list, takes
        // bindings[1]. Any change to sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[36]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // textStudy is cleared too because it was mapped by its tag rather than its id; the root
        // keeps only the binding that setRootTag stores.
        this.textStudy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to bit 0 alone is enough because that is the only bit
                // executeBindings tests.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the mask and zeroing it inside the lock, then acting on the copy outside it,
            // means an invalidateAll that lands during the text update sets bit 0 again and causes
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The format string is loaded through textStudy's own resources, so it follows that view's
        // configuration, and the count argument is always the literal 0.
        if ((dirtyFlags & 0x1L) != 0) {
            // the study history count is shown as zero initially
            TextViewBindingAdapter.setText(this.textStudy, String.format(this.textStudy.getResources().getString(R.string.review_study_history_count), 0));
        }
    }
    /**
     * All bits start set so that hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then narrows the mask to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
