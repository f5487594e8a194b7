/*
 * Builds the memo delivery binding from an inflated root. Static tables tell mapBindings how to
 * fill 39 slots: slot 5 is the included layout_user_delivery binding inside the RelativeLayout at
 * slot 2, and the other views are found by ID or by tag. The constructor casts the slots into
 * superclass order, makes the included binding a contained child, and invalidates. Dirty state is
 * a bit word guarded by the instance lock: 0x2 is set by invalidateAll and 0x1 when the child
 * reports a whole-object change. executeBindings clears both bits and then runs the child's
 * bindings, and the lifecycle owner is passed down the same way.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lib.page.core.BindingIds;
import lib.page.core.databinding.ContainerBannerBinding;
import lib.page.core.databinding.LayoutRestrictBannerBinding;
import lib.wordbit.R;

public class ActivityMemoDeliveryBindingImpl extends ActivityMemoDeliveryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 39 is the slot count. setIncludes on slot 2 states that slot 2 contains an include of
        // layout_user_delivery whose binding goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                39);
        sIncludes.setIncludes(2, new String[] {"layout_user_delivery"},
                new int[] {5}, new int[] {R.layout.layout_user_delivery});
        // Slots 0, 1, 2 and 5 are not listed here: the root, the content layout and the include
        // host are found by tag, and slot 5 is filled from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.field_restrict_mode, 4);
        sViewsWithIds.put(R.id.img_user_delivery, 6);
        sViewsWithIds.put(R.id.btn_delivery_setting, 7);
        sViewsWithIds.put(R.id.text_user_delivery, 8);
        sViewsWithIds.put(R.id.icon_pray_delivery, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(R.id.btn_back, 11);
        sViewsWithIds.put(R.id.field_edit, 12);
        sViewsWithIds.put(R.id.nest_scrollview, 13);
        sViewsWithIds.put(R.id.text_empty_comment, 14);
        sViewsWithIds.put(R.id.field_extra_buttons, 15);
        sViewsWithIds.put(R.id.img_shuffle, 16);
        sViewsWithIds.put(R.id.btn_show_list, 17);
        sViewsWithIds.put(R.id.btn_add, 18);
        sViewsWithIds.put(R.id.field_expand_continue, 19);
        sViewsWithIds.put(R.id.text_continue, 20);
        sViewsWithIds.put(R.id.img_continue, 21);
        sViewsWithIds.put(R.id.rc_view, 22);
        sViewsWithIds.put(R.id.field_expand_done, 23);
        sViewsWithIds.put(R.id.text_done, 24);
        sViewsWithIds.put(R.id.img_done, 25);
        sViewsWithIds.put(R.id.rc_done_view, 26);
        sViewsWithIds.put(R.id.field_add_emoji_guide, 27);
        sViewsWithIds.put(R.id.text_emoji_comment, 28);
        sViewsWithIds.put(R.id.text_emoji_guide, 29);
        sViewsWithIds.put(R.id.field_click_emoji_guide, 30);
        sViewsWithIds.put(R.id.text_click_emoji_guide, 31);
        sViewsWithIds.put(R.id.text_click_emoji_comment, 32);
        sViewsWithIds.put(R.id.field_button, 33);
        sViewsWithIds.put(R.id.btn_done, 34);
        sViewsWithIds.put(R.id.txt_btn_check, 35);
        sViewsWithIds.put(R.id.img_btn_check, 36);
        sViewsWithIds.put(R.id.field_delivery_setting_guide, 37);
        sViewsWithIds.put(R.id.text_finger_up, 38);
    }
    /**
     * The include host at slot 2 is kept only to clear its tag and is not exposed on the
     * superclass.
     */
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityMemoDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 39 must stay above the highest slot index used (38).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMemoDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is fieldEmptyItem, which matches case 0 in onFieldChange. The
        // two banner slots turn into null nested bindings when their views were not found.
        super(bindingComponent, root, 1
            , bindings[3] != null ? ContainerBannerBinding.bind((View) bindings[3]) : null
            , (ImageView) bindings[18]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[34]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[30]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[12]
            , (LayoutUserDeliveryBinding) bindings[5]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , bindings[4] != null ? LayoutRestrictBannerBinding.bind((View) bindings[4]) : null
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[9]
            , (ImageView) bindings[36]
            , (ImageView) bindings[21]
            , (ImageView) bindings[25]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (NestedScrollView) bindings[13]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[22]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[14]
            , (TextView) bindings[38]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[35]
            );
        this.fieldContent.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the child to this binding so that its rebind requests are routed through this
        // binding's pass.
        setContainedBinding(this.fieldEmptyItem);
        this.fieldRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the child-change bit 0x1. Assigning instead of ORing
                // also clears any pending 0x1, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh reaches the included layout and not
        // only this binding's views.
        fieldEmptyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding still counts as pending when its own flags are clear but the child has work
        // queued.
        if (fieldEmptyItem.hasPendingBindings()) {
            return true;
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
        // Only local field 0 (fieldEmptyItem) is observed, so any other id returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldEmptyItem((LayoutUserDeliveryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldEmptyItem(LayoutUserDeliveryBinding FieldEmptyItem, int fieldId) {
        // Only a whole-object change (BindingIds._all) sets bit 0x1 and returns true. A change to
        // one specific property of the child is ignored here.
        if (fieldId == BindingIds._all) {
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
            // Clears the flags before the child runs, so an invalidation that arrives during the
            // child's pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only real work is executing the
        // contained child's bindings.
        executeBindingsOn(fieldEmptyItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so its observers follow the same lifecycle
        // as this one.
        fieldEmptyItem.setLifecycleOwner(lifecycleOwner);
    }
}
