/*
 * Holds the concrete data binding for the Hanja settings dialog. A static table gives each view ID
 * a slot in the array that mapBindings fills from the inflated tree, and the private constructor
 * casts those slots in the superclass constructor's parameter order. Slot 0 is the root
 * LinearLayout and slot 1 is infoboxField, both found by tag rather than by ID. Slots 2 and 3 are
 * wrapped as ItemInfoboxBinding. A model can be set, but executeBindings only clears the dirty
 * flags, so no view is ever written from it.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class DialogHanjaSettingBindingImpl extends DialogHanjaSettingBinding  {

    /**
     * Null because no layout here is mapped as an include; the two infobox views are found by ID
     * in slots 2 and 3 and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slots run up to 38, which is why
        // mapBindings is sized 39. For example, R.id.close_btn goes to slot 38, which is cast to
        // Button and passed first to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_infobox1, 2);
        sViewsWithIds.put(R.id.item_infobox2, 3);
        sViewsWithIds.put(R.id.setting_layout, 4);
        sViewsWithIds.put(R.id.desc_field, 5);
        sViewsWithIds.put(R.id.fix_field, 6);
        sViewsWithIds.put(R.id.mean_field, 7);
        sViewsWithIds.put(R.id.stroke_field, 8);
        sViewsWithIds.put(R.id.test_field, 9);
        sViewsWithIds.put(R.id.summary_field, 10);
        sViewsWithIds.put(R.id.scroll_field, 11);
        sViewsWithIds.put(R.id.setting_divider, 12);
        sViewsWithIds.put(R.id.size_progress_title, 13);
        sViewsWithIds.put(R.id.size_mean_btn, 14);
        sViewsWithIds.put(R.id.mean_font_size_value, 15);
        sViewsWithIds.put(R.id.size_stroke_btn, 16);
        sViewsWithIds.put(R.id.stroke_font_size_value, 17);
        sViewsWithIds.put(R.id.size_summary_btn, 18);
        sViewsWithIds.put(R.id.info_font_size_value, 19);
        sViewsWithIds.put(R.id.hanja_setting_progress, 20);
        sViewsWithIds.put(R.id.current_percent, 21);
        sViewsWithIds.put(R.id.hide_select_btn, 22);
        sViewsWithIds.put(R.id.hide_select_toggle, 23);
        sViewsWithIds.put(R.id.hide_grid_btn, 24);
        sViewsWithIds.put(R.id.hide_grid_toggle, 25);
        sViewsWithIds.put(R.id.hide_img_btn, 26);
        sViewsWithIds.put(R.id.hide_img_toggle, 27);
        sViewsWithIds.put(R.id.hide_hanja_btn, 28);
        sViewsWithIds.put(R.id.hide_hanja_toggle, 29);
        sViewsWithIds.put(R.id.hide_stroke_btn, 30);
        sViewsWithIds.put(R.id.hide_stroke_toggle, 31);
        sViewsWithIds.put(R.id.hide_mean_btn, 32);
        sViewsWithIds.put(R.id.hide_mean_toggle, 33);
        sViewsWithIds.put(R.id.hide_info_btn, 34);
        sViewsWithIds.put(R.id.hide_info_toggle, 35);
        sViewsWithIds.put(R.id.init_btn, 36);
        sViewsWithIds.put(R.id.close_field, 37);
        sViewsWithIds.put(R.id.close_btn, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHanjaSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 39-slot array before delegating, because the array must exist
        // before the this(...) call that has to come first in a Java constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private DialogHanjaSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor exactly: swapping two slots of
        // the same type compiles but binds the wrong views, and a slot of the wrong type throws
        // ClassCastException here. Slots 2 and 3 go through ItemInfoboxBinding.bind only when
        // mapBindings found a view; otherwise that field is null.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Switch) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.Switch) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Switch) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.Switch) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Switch) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Switch) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.Switch) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (bindings[2] != null) ? lib.wordbit.databinding.ItemInfoboxBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? lib.wordbit.databinding.ItemInfoboxBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the mapping tag on infoboxField, which is found by tag as slot 1 rather than by
        // ID.
        this.infoboxField.setTag(null);
        // The root is slot 0; it gets no public field, only this private reference, and its
        // mapping tag is cleared on the next line.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root as belonging to this binding, so DataBindingUtil.getBinding on that root
        // can return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with a single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock, so this write cannot interleave
        // with executeBindings clearing them.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, since invalidateAll is the
        // only method here that sets a bit.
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
        // Accepts only the model ID. The cast throws ClassCastException if the value is not a
        // HanjaLayoutSizes, while null passes through and clears the model.
        if (BindingIds.model == variableId) {
            setModel((lib.page.core.HanjaLayoutSizes) variable);
        }
        else {
            // Any other ID is reported as not handled, so the caller can tell the value was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so
     * hasPendingBindings is unaffected.
     */
    @Override
    public void setModel(@Nullable lib.page.core.HanjaLayoutSizes Model) {
        this.mModel = Model;
    }

    /**
     * The local field count passed to the superclass is 0, so no observed field exists and a
     * change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes nothing to the views and only clears the flags, so hasPendingBindings returns false
     * until the next invalidateAll.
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
