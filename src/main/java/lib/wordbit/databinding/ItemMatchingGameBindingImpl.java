/*
 * Holds the views of the matching-game item layout for data binding. The static table gives 26
 * view ids the slots 1 to 26 of a 27-slot array, and slot 0 holds the root. The private
 * constructor casts each slot to its view type and passes it to the superclass. No variables or
 * observed fields are handled here, so the only state is the dirty flag. Construction and
 * invalidateAll set the flag and request a rebind, and executeBindings only clears it, so
 * hasPendingBindings reports false until the next invalidation.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.wordbit.R;

public class ItemMatchingGameBindingImpl extends ItemMatchingGameBinding {

    /**
     * Null because no included sub-layouts are mapped, so mapBindings gets no include information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots must be unique, must stay
        // below 27 (the size passed to mapBindings) and must match the casts in the constructor;
        // for example, lottie_content maps to 25, which becomes the first LottieAnimationView
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_match_content, 1);
        sViewsWithIds.put(R.id.img_content_correct, 2);
        sViewsWithIds.put(R.id.text_match_content, 3);
        sViewsWithIds.put(R.id.layout_mylist_btn_mother, 4);
        sViewsWithIds.put(R.id.layout_mylist_btn1, 5);
        sViewsWithIds.put(R.id.btn_match_content_bookmark, 6);
        sViewsWithIds.put(R.id.img_match_content_bookmark, 7);
        sViewsWithIds.put(R.id.btn_match_content_known, 8);
        sViewsWithIds.put(R.id.img_match_content_known, 9);
        sViewsWithIds.put(R.id.layout_mylist_btn2, 10);
        sViewsWithIds.put(R.id.btn_match_content_uncertain, 11);
        sViewsWithIds.put(R.id.img_match_content_uncertain, 12);
        sViewsWithIds.put(R.id.btn_match_content_unknown, 13);
        sViewsWithIds.put(R.id.img_match_content_unknown, 14);
        sViewsWithIds.put(R.id.text_match_content_category, 15);
        sViewsWithIds.put(R.id.lottie_match_content, 16);
        sViewsWithIds.put(R.id.btn_match_mean, 17);
        sViewsWithIds.put(R.id.img_mean_correct, 18);
        sViewsWithIds.put(R.id.text_match_mean, 19);
        sViewsWithIds.put(R.id.lottie_match_mean, 20);
        sViewsWithIds.put(R.id.img_match_mean, 21);
        sViewsWithIds.put(R.id.img_match_content, 22);
        sViewsWithIds.put(R.id.lottie_mean, 23);
        sViewsWithIds.put(R.id.lottie_mean2, 24);
        sViewsWithIds.put(R.id.lottie_content, 25);
        sViewsWithIds.put(R.id.lottie_content2, 26);
    }

    public ItemMatchingGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 27-element array. Index 0 is the root
        // and indexes 1 to 26 come from sViewsWithIds, so 27 is one more than the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemMatchingGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order, so bindings[0], the
        // root ConstraintLayout, goes in as rootLayout near the end. A wrong index or cast here
        // fails with ClassCastException when the layout is bound. The 0 is the count of observed
        // local fields, which agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that mapBindings read from the root view. setRootTag then stores this
        // binding on root so it can be found again from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first rebind sees fully built state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1L is the single bit this layout
                // uses.
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that writers take, because Java does not guarantee
        // atomic reads of a plain long field across threads.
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
        // With no variables or expressions to apply, executing bindings only clears the flag,
        // which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
