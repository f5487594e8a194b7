/*
 * Concrete binding for view_rect_exelbid_type_c that maps the layout's views into the superclass
 * fields and tracks one dirty flag. There are no variables or observed fields. invalidateAll marks
 * the flag and schedules a rebind. executeBindings clears the flag and does nothing else, so
 * hasPendingBindings is true from construction until the first rebind runs.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

public class ViewRectExelbidTypeCBindingImpl extends ViewRectExelbidTypeCBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 10 hold the ten views with ids; slot 0 is the root, read below as background.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.media_view, 1);
        sViewsWithIds.put(R.id.secondary, 2);
        sViewsWithIds.put(R.id.field_button, 3);
        sViewsWithIds.put(R.id.info_field, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.primary, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.cta, 8);
        sViewsWithIds.put(R.id.ad_close, 9);
        sViewsWithIds.put(R.id.ad_icon, 10);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 1;
     * hasPendingBindings only checks zero against non-zero.
     */
    private long mDirtyFlags = -1L;
    public ViewRectExelbidTypeCBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewRectExelbidTypeCBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slots are not read in sequence: adClose comes
        // from slot 9 and adIcon from slot 10, matching the puts above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's mapping tag, then stores this binding on the root so it can be looked
        // up from the view.
        this.background.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings instead of running it now, so the flag stays non-zero until
        // the rebind runs.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed up is 0, so there are no observed fields and no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; with no expressions to evaluate, the views keep whatever callers
        // set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
