/*
 * Builds the concrete binding for dialog_hanja_setting2. A static table maps each view id to a
 * slot index, mapBindings fills a 44-slot array from the inflated tree, and the private
 * constructor casts each slot into the parent's fields. Slots 0 (the root LinearLayout) and 1
 * (infoboxField) have no id entry and are reached through their binding tags. The model is only
 * stored: executeBindings writes nothing to any view and just clears the dirty flags that
 * invalidateAll sets. mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.BindingIds;
import lib.wordbit.R;

public class DialogHanjaSetting2BindingImpl extends DialogHanjaSetting2Binding {

    /**
     * Null, so mapBindings treats no child as an included binding. Slots 2 and 3 come back as
     * plain views, and the constructor wraps them itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each R.id to its index in the bindings array. For example, R.id.close_btn maps to
        // 43, so mapBindings puts that Button in bindings[43] and the constructor passes it on as
        // closeBtn. Every index must stay below the 44 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_infobox1, 2);
        sViewsWithIds.put(R.id.item_infobox2, 3);
        sViewsWithIds.put(R.id.setting_layout, 4);
        sViewsWithIds.put(R.id.desc_field, 5);
        sViewsWithIds.put(R.id.fix_field, 6);
        sViewsWithIds.put(R.id.text_main_word, 7);
        sViewsWithIds.put(R.id.layout_tts_word, 8);
        sViewsWithIds.put(R.id.icon_tts_word, 9);
        sViewsWithIds.put(R.id.text_tts_word, 10);
        sViewsWithIds.put(R.id.stroke_field, 11);
        sViewsWithIds.put(R.id.test_field, 12);
        sViewsWithIds.put(R.id.summary_field, 13);
        sViewsWithIds.put(R.id.scroll_field, 14);
        sViewsWithIds.put(R.id.setting_divider, 15);
        sViewsWithIds.put(R.id.size_progress_title, 16);
        sViewsWithIds.put(R.id.size_word1_btn, 17);
        sViewsWithIds.put(R.id.word1_font_size_value, 18);
        sViewsWithIds.put(R.id.size_word2_btn, 19);
        sViewsWithIds.put(R.id.word2_font_size_value, 20);
        sViewsWithIds.put(R.id.size_mean_btn, 21);
        sViewsWithIds.put(R.id.mean_font_size_value, 22);
        sViewsWithIds.put(R.id.size_summary_btn, 23);
        sViewsWithIds.put(R.id.info_font_size_value, 24);
        sViewsWithIds.put(R.id.hanja_setting_progress, 25);
        sViewsWithIds.put(R.id.current_percent, 26);
        sViewsWithIds.put(R.id.hide_select_btn, 27);
        sViewsWithIds.put(R.id.hide_select_toggle, 28);
        sViewsWithIds.put(R.id.hide_img_btn, 29);
        sViewsWithIds.put(R.id.hide_img_toggle, 30);
        sViewsWithIds.put(R.id.hide_hanja_btn, 31);
        sViewsWithIds.put(R.id.hide_hanja_toggle, 32);
        sViewsWithIds.put(R.id.hide_word1_btn, 33);
        sViewsWithIds.put(R.id.hide_word1_toggle, 34);
        sViewsWithIds.put(R.id.hide_word2_btn, 35);
        sViewsWithIds.put(R.id.hide_word2_toggle, 36);
        sViewsWithIds.put(R.id.hide_mean_btn, 37);
        sViewsWithIds.put(R.id.hide_mean_toggle, 38);
        sViewsWithIds.put(R.id.hide_info_btn, 39);
        sViewsWithIds.put(R.id.hide_info_toggle, 40);
        sViewsWithIds.put(R.id.init_btn, 41);
        sViewsWithIds.put(R.id.close_field, 42);
        sViewsWithIds.put(R.id.close_btn, 43);
    }

    /**
     * Bit mask of pending work. It starts at -1 (all bits set) until the constructor's
     * invalidateAll narrows it to 0x2, the only bit this class sets.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHanjaSetting2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size: slots 0 through 43, where 43 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private DialogHanjaSetting2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable model property is tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Switch) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Switch) bindings[30]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.Switch) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.Switch) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Switch) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Switch) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Switch) bindings[36]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , bindings[2] != null ? ItemInfoboxBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? ItemInfoboxBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to find the two tag-located views (slot 1
        // and the root) once they have been collected.
        this.infoboxField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Because mDirtyFlags changes only under this lock, a value set here is what
        // hasPendingBindings and executeBindings observe.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the initial -1 and the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BindingIds.model is the only id accepted. A value of another type throws
        // ClassCastException on this cast, and any other id returns false so the caller can tell
        // it was ignored.
        if (BindingIds.model == variableId) {
            setModel((lib.page.core.HanjaLayoutSizes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable lib.page.core.HanjaLayoutSizes Model) {
        // Only stores the reference for getModel; it sets no dirty bit and requests no rebind.
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every dirty bit; no view is updated from mModel.
            mDirtyFlags = 0;
        }
    }
}
