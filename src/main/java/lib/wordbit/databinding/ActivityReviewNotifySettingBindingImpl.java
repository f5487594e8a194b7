/*
 * Finds every view of the inflated review-notification settings layout and links eight included
 * item_review_setting rows. It also drives their rebinding together with its own single
 * expression. The static tables tell mapBindings where each view lands in a 30-slot array, and the
 * constructor copies those slots into the inherited fields. A long bit mask, guarded by
 * synchronized(this), records what is dirty: bits 0–7 are raised by change callbacks from the rows
 * and bit 8 by invalidateAll. executeBindings consumes the mask, sets the headerNoti02 text when
 * bit 8 is set, then runs each row's pending bindings.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class ActivityReviewNotifySettingBindingImpl extends ActivityReviewNotifySettingBinding  {

    /**
     * Describes included layouts for mapBindings: slot 1, the container LinearLayout, holds eight
     * includes of item_review_setting that land in slots 3 to 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 29. Slots 0, 1 and 2 have no entry here, and the constructor
     * clears the tags of exactly those three views after binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 30 must match the count given to mapBindings in the public constructor, since
        // both describe the same slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting", "item_review_setting"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting,
                lib.wordbit.R.layout.item_review_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.text_title, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.header_noti_01, 14);
        sViewsWithIds.put(R.id.field_noti_images, 15);
        sViewsWithIds.put(R.id.img_noti_one, 16);
        sViewsWithIds.put(R.id.img_noti_two, 17);
        sViewsWithIds.put(R.id.img_noti_three, 18);
        sViewsWithIds.put(R.id.img_noti_four, 19);
        sViewsWithIds.put(R.id.img_noti_five, 20);
        sViewsWithIds.put(R.id.img_noti_six, 21);
        sViewsWithIds.put(R.id.field_noti_bottom, 22);
        sViewsWithIds.put(R.id.img_word, 23);
        sViewsWithIds.put(R.id.field_noti_content, 24);
        sViewsWithIds.put(R.id.text_main_content, 25);
        sViewsWithIds.put(R.id.text_mean, 26);
        sViewsWithIds.put(R.id.img_type, 27);
        sViewsWithIds.put(R.id.container_done, 28);
        sViewsWithIds.put(R.id.btn_done, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReviewNotifySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[30] holding each view or nested binding at
        // its slot, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityReviewNotifySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one per nested row. Slot order differs from field order:
        // itemUnknownCertain comes from slot 3, itemInterval from 4 and itemMatchingGame from 10.
        // Any change to the include list means rechecking every cast index here.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[4]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[10]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[8]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[9]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[5]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[3]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[7]
            , (lib.wordbit.databinding.ItemReviewSettingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags of the views in slots 0 to 2 (container, headerNoti02 and, below, the
        // root LinearLayout) once they are bound.
        this.container.setTag(null);
        this.headerNoti02.setTag(null);
        // setContainedBinding links each row binding to this one as a child binding.
        setContainedBinding(this.itemInterval);
        setContainedBinding(this.itemMatchingGame);
        setContainedBinding(this.itemMonth);
        setContainedBinding(this.itemStudy);
        setContainedBinding(this.itemToday);
        setContainedBinding(this.itemUnknownCertain);
        setContainedBinding(this.itemWeek);
        setContainedBinding(this.itemYesterday);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view. Field initializers have already run,
        // so the 0x100 that invalidateAll writes replaces the all-ones starting value of
        // mDirtyFlags, and the first full bind is then scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 8 is set and any row bits are discarded, because each row is invalidated
        // directly below.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        itemUnknownCertain.invalidateAll();
        itemInterval.invalidateAll();
        itemToday.invalidateAll();
        itemYesterday.invalidateAll();
        itemWeek.invalidateAll();
        itemMonth.invalidateAll();
        itemStudy.invalidateAll();
        itemMatchingGame.invalidateAll();
        // requestRebind schedules a later executeBindings pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's mask first, then each row in the same order invalidateAll uses,
        // and returns true at the first row with pending work. The result is false only when the
        // mask is zero and all eight rows are idle.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemUnknownCertain.hasPendingBindings()) {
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
        if (itemMatchingGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class holds no variable fields, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each of the eight rows, so every row follows the same
        // lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemUnknownCertain.setLifecycleOwner(lifecycleOwner);
        itemInterval.setLifecycleOwner(lifecycleOwner);
        itemToday.setLifecycleOwner(lifecycleOwner);
        itemYesterday.setLifecycleOwner(lifecycleOwner);
        itemWeek.setLifecycleOwner(lifecycleOwner);
        itemMonth.setLifecycleOwner(lifecycleOwner);
        itemStudy.setLifecycleOwner(lifecycleOwner);
        itemMatchingGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the row, and its number equals that row's bit in mDirtyFlags: 0 is
        // itemStudy (0x1), and so on up to 7, itemToday (0x80). Any other id returns false, so
        // nothing is recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeItemStudy((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 1 :
                return onChangeItemMatchingGame((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 2 :
                return onChangeItemWeek((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 3 :
                return onChangeItemYesterday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 4 :
                return onChangeItemInterval((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 5 :
                return onChangeItemMonth((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 6 :
                return onChangeItemUnknownCertain((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
            case 7 :
                return onChangeItemToday((lib.wordbit.databinding.ItemReviewSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStudy(lib.wordbit.databinding.ItemReviewSettingBinding ItemStudy, int fieldId) {
        // Only a change reported as BindingIds.all marks the row; any other fieldId returns false
        // and leaves the mask untouched. The lock keeps this read-modify-write of the mask from
        // interleaving with the snapshot in executeBindings.
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMatchingGame(lib.wordbit.databinding.ItemReviewSettingBinding ItemMatchingGame, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWeek(lib.wordbit.databinding.ItemReviewSettingBinding ItemWeek, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemYesterday(lib.wordbit.databinding.ItemReviewSettingBinding ItemYesterday, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemInterval(lib.wordbit.databinding.ItemReviewSettingBinding ItemInterval, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMonth(lib.wordbit.databinding.ItemReviewSettingBinding ItemMonth, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUnknownCertain(lib.wordbit.databinding.ItemReviewSettingBinding ItemUnknownCertain, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemToday(lib.wordbit.databinding.ItemReviewSettingBinding ItemToday, int fieldId) {
        if (fieldId == lib.page.core.BindingIds.all) {
            synchronized(this) {
                    // Bit 7 is the highest row bit; bit 8 (0x100) is used only for the header
                    // text.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving while this pass runs
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 8 is tested. The row bits 0–7 raised by onFieldChange have no branch here, and
        // the rows are handled by the executeBindingsOn calls below on every pass.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read headerNoti02.getResources().getString(R.string.header_noti_panel, 2)
                    java.lang.String headerNoti02GetResourcesGetStringRHeaderNotiPanel2 = headerNoti02.getResources().getString(R.string.header_noti_panel, 2);
                    // The header text is the header_noti_panel string formatted with the integer
                    // 2, read through headerNoti02's own resources.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerNoti02, headerNoti02GetResourcesGetStringRHeaderNotiPanel2);
        }
        // Each row's pending bindings run after this binding's own, in the same row order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(itemUnknownCertain);
        executeBindingsOn(itemInterval);
        executeBindingsOn(itemToday);
        executeBindingsOn(itemYesterday);
        executeBindingsOn(itemWeek);
        executeBindingsOn(itemMonth);
        executeBindingsOn(itemStudy);
        executeBindingsOn(itemMatchingGame);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemStudy
        flag 1 (0x2L): itemMatchingGame
        flag 2 (0x4L): itemWeek
        flag 3 (0x8L): itemYesterday
        flag 4 (0x10L): itemInterval
        flag 5 (0x20L): itemMonth
        flag 6 (0x40L): itemUnknownCertain
        flag 7 (0x80L): itemToday
        flag 8 (0x100L): headerNoti02 text
    flag mapping end*/
}
