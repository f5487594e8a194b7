/*
 * Concrete binding for activity_user_edit. The constructor collects the layout's views into an
 * array, hands them to the parent's fields in a fixed order, then tags the root and schedules a
 * first binding pass. No variable or observed field here changes any view, so the dirty flags only
 * record whether a rebind is pending.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.databinding.ContainerBannerBinding;
import lib.wordbit.R;

public class ActivityUserEditBindingImpl extends ActivityUserEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and is filled
     * separately, so the 13 slots given to mapBindings are the root plus these twelve.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_layout, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.field_edit, 4);
        sViewsWithIds.put(R.id.field_add_image, 5);
        sViewsWithIds.put(R.id.check_show, 6);
        sViewsWithIds.put(R.id.edit_view, 7);
        sViewsWithIds.put(R.id.img_view, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.field_button, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
    }

    public ActivityUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in field order: R.id.btn_save maps to 12 above, so
        // bindings[12] becomes btnSave. Slot 1 is wrapped by ContainerBannerBinding.bind only when
        // present; otherwise null is passed. The 0 tells the parent there are no local observed
        // fields.
        super(bindingComponent, root, 0
            , bindings[1] != null ? ContainerBannerBinding.bind((View) bindings[1]) : null
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the plain tag the root carried from the layout; setRootTag then stores this
        // binding on the root view.
        this.fieldMother.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending: hasPendingBindings reads it, and
                // executeBindings resets it to zero.
                mDirtyFlags = 1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
