/*
 * Binds the views of the overlay loading layout in three steps. Each view id maps to a slot,
 * mapBindings fills an 11-slot array from the root, and the private constructor casts each slot to
 * its field's type. No variables or observed fields exist here, so the binding lifecycle is only a
 * dirty flag. Construction sets it through invalidateAll, requestRebind schedules executeBindings,
 * and executeBindings clears it.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOverlayLoadingBindingImpl extends ActivityOverlayLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 hold the views with ids and slot 0 holds the root, which gives the array
        // size of 11 passed to mapBindings. A new view needs a new slot, a larger size and a
        // matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lib.wordbit.R.id.loading_field, 1);
        sViewsWithIds.put(lib.wordbit.R.id.lotte_loading_field, 2);
        sViewsWithIds.put(lib.wordbit.R.id.lotte_ani_field, 3);
        sViewsWithIds.put(lib.wordbit.R.id.text_field, 4);
        sViewsWithIds.put(lib.wordbit.R.id.count_field, 5);
        sViewsWithIds.put(lib.wordbit.R.id.ad_layout, 6);
        sViewsWithIds.put(lib.wordbit.R.id.progress_close, 7);
        sViewsWithIds.put(lib.wordbit.R.id.progress_time, 8);
        sViewsWithIds.put(lib.wordbit.R.id.progress_close_btn, 9);
        sViewsWithIds.put(lib.wordbit.R.id.txt_debug_action, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOverlayLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's alphabetical parameter order, not slot order. For example,
     * adLayout comes first from bindings[6], then countField from bindings[5]. A type mismatch
     * throws ClassCastException here.
     */
    private ActivityOverlayLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root RelativeLayout sits in slot 0 and has no public field; its tag was already used
        // by mapBindings and is cleared next.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value reports pending bindings, so 1 is enough. It replaces the all-ones value
     * the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Nothing is stored, and true is returned for every id because this binding has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; no view is changed, since there are no expressions to evaluate.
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
