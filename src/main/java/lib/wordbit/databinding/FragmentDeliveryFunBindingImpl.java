/*
 * Concrete binding for fragment_delivery_fun that finds the layout's views once and hands them to
 * the abstract parent. The public constructor runs mapBindings over the root with a 21-slot array,
 * guided by sViewsWithIds, and the private constructor casts each slot to its field type. The
 * layout declares no variables and observes no fields, so binding work reduces to one dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public class FragmentDeliveryFunBindingImpl extends FragmentDeliveryFunBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 20 are assigned here, one id each; slot 0 is left to the root ScrollView,
        // which mapBindings places first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_fun_main, 1);
        sViewsWithIds.put(R.id.text_share, 2);
        sViewsWithIds.put(R.id.line_share, 3);
        sViewsWithIds.put(R.id.lottie_delivery, 4);
        sViewsWithIds.put(R.id.btn_fun_tts, 5);
        sViewsWithIds.put(R.id.background_image_view, 6);
        sViewsWithIds.put(R.id.text_main_content, 7);
        sViewsWithIds.put(R.id.image_up_dot, 8);
        sViewsWithIds.put(R.id.image_down_dot, 9);
        sViewsWithIds.put(R.id.btn_tts, 10);
        sViewsWithIds.put(R.id.text_meaning, 11);
        sViewsWithIds.put(R.id.text_fun_explain, 12);
        sViewsWithIds.put(R.id.text_word_title, 13);
        sViewsWithIds.put(R.id.text_word, 14);
        sViewsWithIds.put(R.id.img_app_icon, 15);
        sViewsWithIds.put(R.id.image_logo, 16);
        sViewsWithIds.put(R.id.guide_learn_statistics, 17);
        sViewsWithIds.put(R.id.guide_learn_statistics2, 18);
        sViewsWithIds.put(R.id.btn_fun_download, 19);
        sViewsWithIds.put(R.id.btn_fun_share, 20);
    }

    public FragmentDeliveryFunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, the 20 mapped ids plus root slot 0; a new id added to
        // sViewsWithIds needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryFunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot sViewsWithIds gave that id; for example
        // R.id.background_image_view maps to 6, so bindings[6] becomes the first LinearLayout
        // argument, backgroundImageView. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the plain tag on the root ScrollView, which layout processing may have used while
        // mapping views.
        this.layoutFunScroll.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Run last so the views are all assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; with no variables, one bit stands for everything being
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll ran and executeBindings has not yet cleared the flag;
            // there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and value, yet stores nothing, since the layout has no
        // variables to receive them.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate or values to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
