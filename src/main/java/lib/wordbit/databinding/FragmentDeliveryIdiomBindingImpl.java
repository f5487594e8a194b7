/*
 * Concrete binding for fragment_delivery_idiom that finds the layout's views once and hands them
 * to the abstract parent. The public constructor runs mapBindings over the root with a 48-slot
 * array, guided by sViewsWithIds, and the private constructor casts each slot into the parent's 47
 * fields. With no variables or observed fields, binding state is one dirty flag that invalidateAll
 * sets, executeBindings clears and hasPendingBindings reads.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class FragmentDeliveryIdiomBindingImpl extends FragmentDeliveryIdiomBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array filled by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 47 are assigned here, one id each, with slot 0 left to the root ScrollView.
        // From slot 13 each example row takes five consecutive slots: container, speech button,
        // text, meaning, divider; for example row 3 is 23 to 27. Row 6 takes only four, 38 to 41,
        // with no divider.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_fun_main, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.line_share, 3);
        sViewsWithIds.put(R.id.img_main, 4);
        sViewsWithIds.put(R.id.btn_main_tts, 5);
        sViewsWithIds.put(R.id.text_main_content, 6);
        sViewsWithIds.put(R.id.layout_tts, 7);
        sViewsWithIds.put(R.id.btn_tts, 8);
        sViewsWithIds.put(R.id.text_fun_explain, 9);
        sViewsWithIds.put(R.id.text_meaning, 10);
        sViewsWithIds.put(R.id.text_short_form, 11);
        sViewsWithIds.put(R.id.main_explain, 12);
        sViewsWithIds.put(R.id.layout_example1, 13);
        sViewsWithIds.put(R.id.btn_explain1_tts, 14);
        sViewsWithIds.put(R.id.text_explain1, 15);
        sViewsWithIds.put(R.id.text_explain1_meaning, 16);
        sViewsWithIds.put(R.id.line_delivery_example1, 17);
        sViewsWithIds.put(R.id.layout_example2, 18);
        sViewsWithIds.put(R.id.btn_explain2_tts, 19);
        sViewsWithIds.put(R.id.text_explain2, 20);
        sViewsWithIds.put(R.id.text_explain2_meaning, 21);
        sViewsWithIds.put(R.id.line_delivery_example2, 22);
        sViewsWithIds.put(R.id.layout_example3, 23);
        sViewsWithIds.put(R.id.btn_explain3_tts, 24);
        sViewsWithIds.put(R.id.text_explain3, 25);
        sViewsWithIds.put(R.id.text_explain3_meaning, 26);
        sViewsWithIds.put(R.id.line_delivery_example3, 27);
        sViewsWithIds.put(R.id.layout_example4, 28);
        sViewsWithIds.put(R.id.btn_explain4_tts, 29);
        sViewsWithIds.put(R.id.text_explain4, 30);
        sViewsWithIds.put(R.id.text_explain4_meaning, 31);
        sViewsWithIds.put(R.id.line_delivery_example4, 32);
        sViewsWithIds.put(R.id.layout_example5, 33);
        sViewsWithIds.put(R.id.btn_explain5_tts, 34);
        sViewsWithIds.put(R.id.text_explain5, 35);
        sViewsWithIds.put(R.id.text_explain5_meaning, 36);
        sViewsWithIds.put(R.id.line_delivery_example5, 37);
        sViewsWithIds.put(R.id.layout_example6, 38);
        sViewsWithIds.put(R.id.btn_explain6_tts, 39);
        sViewsWithIds.put(R.id.text_explain6, 40);
        sViewsWithIds.put(R.id.text_explain6_meaning, 41);
        sViewsWithIds.put(R.id.img_app_icon, 42);
        sViewsWithIds.put(R.id.image_logo, 43);
        sViewsWithIds.put(R.id.guide_learn_statistics, 44);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 45);
        sViewsWithIds.put(R.id.btn_fun_download, 46);
        sViewsWithIds.put(R.id.btn_fun_share, 47);
    }

    public FragmentDeliveryIdiomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array length, the 47 mapped ids plus root slot 0; adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryIdiomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must agree with sViewsWithIds; for example R.id.btn_explain1_tts maps to 14, so
        // bindings[14] becomes the first argument, btnExplain1Tts. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the plain tag on the root ScrollView, which layout processing may have used while
        // mapping views.
        this.layoutFunScroll.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for everything being dirty, as there are no variables to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and has not yet run; there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and value while storing nothing, as the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no expressions exist to evaluate or push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
