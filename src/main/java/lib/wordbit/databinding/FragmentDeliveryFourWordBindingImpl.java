/*
 * Concrete binding for fragment_delivery_four_word that maps the inflated tree into a 25-slot
 * array, passes the slots to the base constructor, and then marks itself fully invalid. The layout
 * has no includes and the binding tracks no observable fields, so its dirty mask uses a single
 * bit. invalidateAll sets that bit, and executeBindings clears it without assigning anything to
 * the views. A rebind therefore only resets the bit.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class FragmentDeliveryFourWordBindingImpl extends FragmentDeliveryFourWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes and uses only the ID
        // table below.
        sIncludes = null;
        // Slot 0 is the root ScrollView and is not in this table; each ID maps to the slot the
        // private constructor reads, for example btn_fun_share to 24, which becomes the
        // btnFunShare argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_fun_main, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.line_share, 3);
        sViewsWithIds.put(R.id.img_main, 4);
        sViewsWithIds.put(R.id.text_tts_content, 5);
        sViewsWithIds.put(R.id.btn_main_tts, 6);
        sViewsWithIds.put(R.id.text_main_content, 7);
        sViewsWithIds.put(R.id.btn_tts, 8);
        sViewsWithIds.put(R.id.text_fun_explain, 9);
        sViewsWithIds.put(R.id.text_meaning, 10);
        sViewsWithIds.put(R.id.text_word_title, 11);
        sViewsWithIds.put(R.id.text_word, 12);
        sViewsWithIds.put(R.id.text_similar_title, 13);
        sViewsWithIds.put(R.id.text_similar, 14);
        sViewsWithIds.put(R.id.text_shortfrom_title, 15);
        sViewsWithIds.put(R.id.text_shortfrom, 16);
        sViewsWithIds.put(R.id.text_example_title, 17);
        sViewsWithIds.put(R.id.text_example, 18);
        sViewsWithIds.put(R.id.img_app_icon, 19);
        sViewsWithIds.put(R.id.image_logo, 20);
        sViewsWithIds.put(R.id.guide_learn_statistics, 21);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 22);
        sViewsWithIds.put(R.id.btn_fun_download, 23);
        sViewsWithIds.put(R.id.btn_fun_share, 24);
    }

    public FragmentDeliveryFourWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root plus the 24 IDs in the table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryFourWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 because nothing is observed; the arguments follow the base
        // class's alphabetical parameter order, so each slot index must match the table above,
        // e.g. slot 23 as btnFunDownload first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // The root is reached here as layoutFunScroll; its tag is cleared, then setRootTag runs on
        // the same root view.
        this.layoutFunScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is no included binding to consult, so the mask alone decides.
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
        // No fields are observed, so no change is ever accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask, which starts with every bit set, is the whole rebind; no view
            // properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
