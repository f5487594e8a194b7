/*
 * Binds the user list activity layout by locating 29 id-bearing views plus the root and passing
 * them, cast to their widget types, to the abstract binding's constructor. The layout declares no
 * variables or observed fields, so the rebind cycle only sets and clears one dirty bit and never
 * writes to a view.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.wordbit.R;

public class ActivityUserListBindingImpl extends ActivityUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so ids use 1 to 29 in the order the superclass constructor expects; for example
        // R.id.btn_add goes to bindings[1] and arrives as a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.field_button, 6);
        sViewsWithIds.put(R.id.field_expand_continue, 7);
        sViewsWithIds.put(R.id.field_expand_done, 8);
        sViewsWithIds.put(R.id.field_no_item, 9);
        sViewsWithIds.put(R.id.field_rc_continue, 10);
        sViewsWithIds.put(R.id.field_rc_done, 11);
        sViewsWithIds.put(R.id.field_sort, 12);
        sViewsWithIds.put(R.id.field_sort_done, 13);
        sViewsWithIds.put(R.id.img_continue, 14);
        sViewsWithIds.put(R.id.img_expand, 15);
        sViewsWithIds.put(R.id.img_title, 16);
        sViewsWithIds.put(R.id.label_done, 17);
        sViewsWithIds.put(R.id.layout_setting_title, 18);
        sViewsWithIds.put(R.id.rc_done_view, 19);
        sViewsWithIds.put(R.id.rc_view, 20);
        sViewsWithIds.put(R.id.spinner_user, 21);
        sViewsWithIds.put(R.id.spinner_user_done, 22);
        sViewsWithIds.put(R.id.text_continue, 23);
        sViewsWithIds.put(R.id.text_continue_no_item, 24);
        sViewsWithIds.put(R.id.text_done_no_item, 25);
        sViewsWithIds.put(R.id.text_expand, 26);
        sViewsWithIds.put(R.id.text_no_item, 27);
        sViewsWithIds.put(R.id.text_title, 28);
        sViewsWithIds.put(R.id.underline, 29);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array length, the root plus 29 ids. A new entry in sViewsWithIds needs this
        // count raised, or its slot number would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields, which is why onFieldChange has no cases.
        // Each cast must match what the layout holds at that slot; for example bindings[3],
        // btn_delete, is passed as an ImageView.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (Button) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[20]
            , (Spinner) bindings[21]
            , (Spinner) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (View) bindings[29]
            );
        // The root is kept in a private field here because the superclass has no field for it.
        // Clearing its tag drops the marker that mapBindings read, and setRootTag then records
        // this binding on the root so it can be found from the view later.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings, and hasPendingBindings
        // reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. It is assigned rather than or-ed, so
                // repeated calls leave the same single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value held
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are not stored, and the method returns
        // true for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the same lock that invalidateAll uses, so a concurrent
        // invalidate either lands before the reset or leaves a new pending bit. With no bound
        // expressions, no view updates follow.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
