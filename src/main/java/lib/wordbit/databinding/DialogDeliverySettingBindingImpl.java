/*
 * Concrete binding for dialog_delivery_setting that resolves every view once, tracks dirty state
 * in a bit mask, and forwards lifecycle and rebind calls to nine nested row bindings. The static
 * tables tell mapBindings where the nine included rows sit (slots 2–10, under the container in
 * slot 1) and which view IDs go to slots 11–27. The private constructor then pulls typed
 * references out of the resulting array. The layout has no variables, so the dirty bits are one
 * per nested binding plus one for a full invalidate, and executeBindings clears them and runs each
 * nested binding.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;

public class DialogDeliverySettingBindingImpl extends DialogDeliverySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count: slot 0 is the root, 1 the container holding the includes,
        // 2–10 the included rows and 11–27 the views with IDs; it must match the 28 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // Index 1 places these includes under the view in slot 1, and the three arrays line up by
        // position: the i-th layout name, slot and layout resource describe the same include, so
        // adding a row means extending all three together.
        sIncludes.setIncludes(1, 
            new String[] {"item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting, lib.wordbit.R.layout.item_review_setting});
        // Maps each resource ID to its slot so mapBindings can place views it finds by ID; slots
        // 2–10 are absent because the included rows come from sIncludes instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.layout_title, 11);
        sViewsWithIds.put(lib.wordbit.R.id.text_title, 12);
        sViewsWithIds.put(lib.wordbit.R.id.scroll_view, 13);
        sViewsWithIds.put(lib.wordbit.R.id.header_matching_game, 14);
        sViewsWithIds.put(lib.wordbit.R.id.header_daily, 15);
        sViewsWithIds.put(lib.wordbit.R.id.dynamic_container, 16);
        sViewsWithIds.put(lib.wordbit.R.id.header_review, 17);
        sViewsWithIds.put(lib.wordbit.R.id.label_interval_noti, 18);
        sViewsWithIds.put(lib.wordbit.R.id.label_review_count, 19);
        sViewsWithIds.put(lib.wordbit.R.id.btn_reviewcount_3, 20);
        sViewsWithIds.put(lib.wordbit.R.id.btn_reviewcount_5, 21);
        sViewsWithIds.put(lib.wordbit.R.id.btn_reviewcount_10, 22);
        sViewsWithIds.put(lib.wordbit.R.id.btn_reviewcount_20, 23);
        sViewsWithIds.put(lib.wordbit.R.id.btn_reviewcount_100, 24);
        sViewsWithIds.put(lib.wordbit.R.id.label_tip, 25);
        sViewsWithIds.put(lib.wordbit.R.id.container_done, 26);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 27);
    }
    /**
     * Holds the root view from slot 0 so its tag can be cleared once mapping is done.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDeliverySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogDeliverySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per nested binding, matching the cases 0–8 in
        // onFieldChange. Argument order follows the superclass constructor, so each cast takes its
        // slot from the tables above; for example, btnDone is slot 27 and itemPreviewMatchingGame
        // is slot 2.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[5]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[3]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[9]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[2]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[4]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[10]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[6]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[8]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the view tag that mapping read to find these views, so the tag no longer holds
        // binding data.
        this.container.setTag(null);
        // Marks each nested binding as contained by this one, so its rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.itemInterval);
        setContainedBinding(this.itemMatchingGame);
        setContainedBinding(this.itemMonth);
        setContainedBinding(this.itemPreviewMatchingGame);
        setContainedBinding(this.itemReport);
        setContainedBinding(this.itemStudy);
        setContainedBinding(this.itemToday);
        setContainedBinding(this.itemWeek);
        setContainedBinding(this.itemYesterday);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later getBinding or bind on that view returns
        // this instance.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first binding pass, so the views are
        // filled without any external trigger.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, the full-invalidate bit; assigning instead of OR-ing drops any
                // per-row bits because a full pass covers them.
                mDirtyFlags = 0x200L;
        }
        // Each row is invalidated as well, so the next pass refreshes every nested binding and not
        // only this one.
        itemPreviewMatchingGame.invalidateAll();
        itemMatchingGame.invalidateAll();
        itemReport.invalidateAll();
        itemInterval.invalidateAll();
        itemToday.invalidateAll();
        itemYesterday.invalidateAll();
        itemWeek.invalidateAll();
        itemMonth.invalidateAll();
        itemStudy.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, under the same lock the handlers use, then asks
        // each nested binding in turn and returns true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemPreviewMatchingGame.hasPendingBindings()) {
            return true;
        }
        if (itemMatchingGame.hasPendingBindings()) {
            return true;
        }
        if (itemReport.hasPendingBindings()) {
            return true;
        }
        if (itemInterval.hasPendingBindings()) {
            return true;
        }
        if (itemToday.hasPendingBindings()) {
            return true;
        }
        if (itemYesterday.hasPendingBindings()) {
            return true;
        }
        if (itemWeek.hasPendingBindings()) {
            return true;
        }
        if (itemMonth.hasPendingBindings()) {
            return true;
        }
        if (itemStudy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the method reports true for
        // any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every nested binding, so the rows observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemPreviewMatchingGame.setLifecycleOwner(lifecycleOwner);
        itemMatchingGame.setLifecycleOwner(lifecycleOwner);
        itemReport.setLifecycleOwner(lifecycleOwner);
        itemInterval.setLifecycleOwner(lifecycleOwner);
        itemToday.setLifecycleOwner(lifecycleOwner);
        itemYesterday.setLifecycleOwner(lifecycleOwner);
        itemWeek.setLifecycleOwner(lifecycleOwner);
        itemMonth.setLifecycleOwner(lifecycleOwner);
        itemStudy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by local field slot to the handler for one nested binding;
        // slots 0–8 follow the flag table below, and any other slot returns false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemReport((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 1 :
                return onChangeItemStudy((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 2 :
                return onChangeItemMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 3 :
                return onChangeItemWeek((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 4 :
                return onChangeItemYesterday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 5 :
                return onChangeItemPreviewMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 6 :
                return onChangeItemInterval((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 7 :
                return onChangeItemMonth((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 8 :
                return onChangeItemToday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemReport(lib.wordbit.databinding.ItemReviewSettingBinding ItemReport, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the row dirty; any other fieldId
        // returns false and leaves the flags unchanged.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // For example, a whole-object change from itemReport while the flags are 0 leaves
                // mDirtyFlags at 0x1, and hasPendingBindings then returns true.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStudy(lib.wordbit.databinding.ItemReviewSettingBinding ItemStudy, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemMatchingGame, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWeek(lib.wordbit.databinding.ItemReviewSettingBinding ItemWeek, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYesterday(lib.wordbit.databinding.ItemReviewSettingBinding ItemYesterday, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPreviewMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemPreviewMatchingGame, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInterval(lib.wordbit.databinding.ItemReviewSettingBinding ItemInterval, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMonth(lib.wordbit.databinding.ItemReviewSettingBinding ItemMonth, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToday(lib.wordbit.databinding.ItemReviewSettingBinding ItemToday, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                // Each handler owns a distinct bit, so if itemReport and itemToday both change,
                // the flags become 0x1 | 0x100 = 0x101.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested passes run, so a change that
            // arrives during the pass sets a fresh bit and triggers another rebind instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        // No bits are read here, so every pass visits all nine rows; executeBindingsOn runs each
        // row's own pending work.
        executeBindingsOn(itemPreviewMatchingGame);
        executeBindingsOn(itemMatchingGame);
        executeBindingsOn(itemReport);
        executeBindingsOn(itemInterval);
        executeBindingsOn(itemToday);
        executeBindingsOn(itemYesterday);
        executeBindingsOn(itemWeek);
        executeBindingsOn(itemMonth);
        executeBindingsOn(itemStudy);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): report
        flag 1 (0x2L): study
        flag 2 (0x4L): matchingGame
        flag 3 (0x8L): week
        flag 4 (0x10L): yesterday
        flag 5 (0x20L): previewMatchingGame
        flag 6 (0x40L): interval
        flag 7 (0x80L): month
        flag 8 (0x100L): today
        flag 9 (0x200L): null
    flag mapping end*/
}
