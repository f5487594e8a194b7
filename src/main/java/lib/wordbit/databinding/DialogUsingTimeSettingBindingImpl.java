/*
 * Concrete binding for dialog_using_time_setting that maps the inflated view tree into an index
 * array and assigns those entries to the base class fields. Pending work is tracked in a
 * dirty-flag bitmask guarded by synchronizing on the instance: bit 0 marks a change reported by
 * the included fieldOverlay binding, and bit 1 is set by invalidateAll. A rebind only clears the
 * flags and runs the included binding, because executeBindings sets nothing on this layout's own
 * views.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class DialogUsingTimeSettingBindingImpl extends DialogUsingTimeSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: index 0 is the root LinearLayout, 1 the FrameLayout holding the include, 2 the
        // included binding, and 3 to 12 the views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view at index 1 contains one include of continuous_use_popup, whose binding is
        // stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"continuous_use_popup"},
            new int[] {2},
            new int[] {lib.wordbit.R.layout.continuous_use_popup});
        // Maps each view ID to its slot in the bindings array, which the private constructor reads
        // back by index; for example, button_done goes to 12 and becomes the buttonDone argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.layout_setting, 6);
        sViewsWithIds.put(R.id.text_descrption, 7);
        sViewsWithIds.put(R.id.layout_time_mother, 8);
        sViewsWithIds.put(R.id.text_title_permission, 9);
        sViewsWithIds.put(R.id.text_time_permission, 10);
        sViewsWithIds.put(R.id.check_permission, 11);
        sViewsWithIds.put(R.id.button_done, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public DialogUsingTimeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogUsingTimeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers fieldOverlay, whose changes arrive at onFieldChange with
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (lib.wordbit.databinding.ContinuousUsePopupBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering fieldOverlay as contained lets this binding drive its rebinds through
        // executeBindingsOn.
        setContainedBinding(this.fieldOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, so hasPendingBindings reports true until executeBindings clears the
                // mask; the included binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        fieldOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this binding stays pending until
        // fieldOverlay has also rebound.
        if (fieldOverlay.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        fieldOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldOverlay((lib.wordbit.databinding.ContinuousUsePopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldOverlay(lib.wordbit.databinding.ContinuousUsePopupBinding FieldOverlay, int fieldId) {
        // Only a change whose fieldId equals BindingIds.fieldOverlay sets bit 0 (0x1) and returns
        // true; other field ids leave the mask unchanged.
        if (fieldId == BindingIds.fieldOverlay) {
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
            // The mask, which starts with every bit set, is cleared before the included binding
            // runs, so a flag raised during that call survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fieldOverlay);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldOverlay
        flag 1 (0x2L): null
    flag mapping end*/
}
