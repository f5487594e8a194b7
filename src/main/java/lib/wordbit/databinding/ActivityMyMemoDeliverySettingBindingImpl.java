/*
 * Builds the concrete binding for the memo delivery settings layout by finding its views once and
 * handing them to the abstract parent's constructor. A static table maps each view id to a slot
 * number. mapBindings walks the root view and fills a 39-slot Object array by that table, and the
 * private constructor casts each slot to the type its field expects. No variables or observed
 * fields exist in this binding, so the rebind cycle is only a dirty flag: construction marks it
 * dirty, requestRebind schedules executeBindings, and executeBindings clears the flag without
 * touching any view.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyMemoDeliverySettingBindingImpl extends ActivityMyMemoDeliverySettingBinding  {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1, and the highest slot, 38, gives the array size of 39 passed in
        // the public constructor. Adding a view means giving it an unused slot here, raising that
        // size, and passing bindings[slot] in the matching position below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.layout_setting_title, 1);
        sViewsWithIds.put(lib.wordbit.R.id.pray_setting_main, 2);
        sViewsWithIds.put(lib.wordbit.R.id.field_my_subject, 3);
        sViewsWithIds.put(lib.wordbit.R.id.icon_my_subject, 4);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_subject_title, 5);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_subject_ment, 6);
        sViewsWithIds.put(lib.wordbit.R.id.check_my_subject, 7);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_subject_time, 8);
        sViewsWithIds.put(lib.wordbit.R.id.btn_my_subject, 9);
        sViewsWithIds.put(lib.wordbit.R.id.field_my_note, 10);
        sViewsWithIds.put(lib.wordbit.R.id.icon_my_note, 11);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_note_title, 12);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_note_ment, 13);
        sViewsWithIds.put(lib.wordbit.R.id.check_my_note, 14);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_note_time, 15);
        sViewsWithIds.put(lib.wordbit.R.id.btn_my_note, 16);
        sViewsWithIds.put(lib.wordbit.R.id.field_my_todo, 17);
        sViewsWithIds.put(lib.wordbit.R.id.icon_my_todo, 18);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_todo_title, 19);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_todo_ment, 20);
        sViewsWithIds.put(lib.wordbit.R.id.check_my_todo, 21);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_todo_time, 22);
        sViewsWithIds.put(lib.wordbit.R.id.btn_my_todo, 23);
        sViewsWithIds.put(lib.wordbit.R.id.field_my_wish, 24);
        sViewsWithIds.put(lib.wordbit.R.id.icon_my_wish, 25);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_wish_title, 26);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_wish_ment, 27);
        sViewsWithIds.put(lib.wordbit.R.id.check_my_wish, 28);
        sViewsWithIds.put(lib.wordbit.R.id.text_my_wish_time, 29);
        sViewsWithIds.put(lib.wordbit.R.id.btn_my_wish, 30);
        sViewsWithIds.put(lib.wordbit.R.id.btn_count_one, 31);
        sViewsWithIds.put(lib.wordbit.R.id.btn_count_two, 32);
        sViewsWithIds.put(lib.wordbit.R.id.btn_count_three, 33);
        sViewsWithIds.put(lib.wordbit.R.id.btn_count_four, 34);
        sViewsWithIds.put(lib.wordbit.R.id.btn_count_five, 35);
        sViewsWithIds.put(lib.wordbit.R.id.checkbox_bubble, 36);
        sViewsWithIds.put(lib.wordbit.R.id.checkbox_loading, 37);
        sViewsWithIds.put(lib.wordbit.R.id.button_close, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills the 39-slot array from the root view, and the private constructor then
     * casts the slots. The array has to be built inside the this(...) call because Java allows
     * only an expression before super runs.
     */
    public ActivityMyMemoDeliverySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot from sViewsWithIds with the parent parameter in that position. For
     * example, btnCountFive comes first as bindings[35] because R.id.btn_count_five was given slot
     * 35. A view whose type differs from its cast throws ClassCastException here, at construction.
     * The 0 local field count matches onFieldChange returning false: nothing is observed.
     */
    private ActivityMyMemoDeliverySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Button) bindings[38]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[36]
            , (android.widget.CheckBox) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root LinearLayout. It has no public field, so it is kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag to locate it, so the tag is cleared here.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups from that view return
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 is enough because hasPendingBindings only tests for nonzero. The write
     * is synchronized because executeBindings clears the same field and may run on another thread.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings run, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The binding has no variable fields, so the value is dropped and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. There are no expressions to evaluate, so a scheduled rebind
     * changes no view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
