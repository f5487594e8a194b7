/*
 * Concrete binding for fragment_delivery_pattern. The constructor walks the inflated view tree
 * once through mapBindings, using a static table from view ID to array slot, and hands the
 * resulting array to the parent constructor, which stores each view in its typed field. The layout
 * declares no variables or observable fields, so the rebind cycle has nothing to copy into views:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings only clears
 * the flag. mDirtyFlags is the only mutable state, and every method that touches it does so under
 * the instance lock.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class FragmentDeliveryPatternBindingImpl extends FragmentDeliveryPatternBinding  {

    /**
     * Null because the layout embeds no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 50 come from this table; slot 0 is absent because the root view fills it,
        // which is why the constructor asks mapBindings for 51 slots. Adding an ID-bearing view
        // needs a new entry here, a larger slot count and a matching argument in the parent
        // constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_fun_main, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.line_share, 3);
        sViewsWithIds.put(R.id.layout_pattern_content, 4);
        sViewsWithIds.put(R.id.lottie_delivery, 5);
        sViewsWithIds.put(R.id.text_main_content, 6);
        sViewsWithIds.put(R.id.btn_tts, 7);
        sViewsWithIds.put(R.id.text_meaning, 8);
        sViewsWithIds.put(R.id.text_fun_explain, 9);
        sViewsWithIds.put(R.id.layout_example1, 10);
        sViewsWithIds.put(R.id.btn_explain1_tts, 11);
        sViewsWithIds.put(R.id.text_explain1, 12);
        sViewsWithIds.put(R.id.text_explain1_meaning, 13);
        sViewsWithIds.put(R.id.line_delivery_example1, 14);
        sViewsWithIds.put(R.id.layout_example2, 15);
        sViewsWithIds.put(R.id.btn_explain2_tts, 16);
        sViewsWithIds.put(R.id.text_explain2, 17);
        sViewsWithIds.put(R.id.text_explain2_meaning, 18);
        sViewsWithIds.put(R.id.line_delivery_example2, 19);
        sViewsWithIds.put(R.id.layout_example3, 20);
        sViewsWithIds.put(R.id.btn_explain3_tts, 21);
        sViewsWithIds.put(R.id.text_explain3, 22);
        sViewsWithIds.put(R.id.text_explain3_meaning, 23);
        sViewsWithIds.put(R.id.line_delivery_example3, 24);
        sViewsWithIds.put(R.id.layout_example4, 25);
        sViewsWithIds.put(R.id.btn_explain4_tts, 26);
        sViewsWithIds.put(R.id.text_explain4, 27);
        sViewsWithIds.put(R.id.text_explain4_meaning, 28);
        sViewsWithIds.put(R.id.line_delivery_example4, 29);
        sViewsWithIds.put(R.id.layout_example5, 30);
        sViewsWithIds.put(R.id.btn_explain5_tts, 31);
        sViewsWithIds.put(R.id.text_explain5, 32);
        sViewsWithIds.put(R.id.text_explain5_meaning, 33);
        sViewsWithIds.put(R.id.line_delivery_example5, 34);
        sViewsWithIds.put(R.id.layout_example6, 35);
        sViewsWithIds.put(R.id.btn_explain6_tts, 36);
        sViewsWithIds.put(R.id.text_explain6, 37);
        sViewsWithIds.put(R.id.text_explain6_meaning, 38);
        sViewsWithIds.put(R.id.text_shortfrom_title, 39);
        sViewsWithIds.put(R.id.text_shortfrom, 40);
        sViewsWithIds.put(R.id.text_similar_title, 41);
        sViewsWithIds.put(R.id.text_similar, 42);
        sViewsWithIds.put(R.id.text_word_title, 43);
        sViewsWithIds.put(R.id.text_word, 44);
        sViewsWithIds.put(R.id.img_app_icon, 45);
        sViewsWithIds.put(R.id.image_logo, 46);
        sViewsWithIds.put(R.id.guide_learn_statistics, 47);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 48);
        sViewsWithIds.put(R.id.btn_fun_download, 49);
        sViewsWithIds.put(R.id.btn_fun_share, 50);
    }

    public FragmentDeliveryPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the parent constructor, so it is evaluated as an argument
        // to this(...), the only place Java allows work ahead of a super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with ID btn_explain1_tts is found during the walk, mapped to 11 by the
        // table, and stored at bindings[11]; that slot is passed first after the count, so it
        // becomes btnExplain1Tts. The count of 0 means no observable field is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the root's tag, which mapBindings read to place the root in slot 0, so the tag is
        // not left on the view after binding.
        this.layoutFunScroll.setTag(null);
        // Records this binding on the root view so the data binding runtime can later find the
        // binding from that view.
        setRootTag(root);
        // Forces one initial pass: the dirty flag is set and executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, since nothing else can become dirty;
                // hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction, because invalidateAll sets the flag to 1, and false only once
        // executeBindings has cleared it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value is dropped;
        // callers get true whatever they pass.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no change to
        // react to and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flag under the lock and then has nothing to apply, since no view property is
        // bound to an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
