/*
 * Fills LayoutAdfitNativeFullBinding with its views. The static table maps twelve ids to slots 1
 * to 12, mapBindings gathers them with the root in slot 0, and the private constructor casts each
 * slot into its field; the root AdFitNativeAdView becomes containerView. Binding work is limited
 * to a dirty flag that invalidateAll sets and executeBindings clears, so hasPendingBindings is
 * true only between those calls.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

public class LayoutAdfitNativeFullBindingImpl extends LayoutAdfitNativeFullBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes, not constructor order; ad_close at slot 10 becomes the
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.mediaView, 2);
        sViewsWithIds.put(R.id.profileNameTextView, 3);
        sViewsWithIds.put(R.id.field_button, 4);
        sViewsWithIds.put(R.id.info_field, 5);
        sViewsWithIds.put(R.id.profileIconView, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.bodyTextView, 8);
        sViewsWithIds.put(R.id.callToActionButton, 9);
        sViewsWithIds.put(R.id.ad_close, 10);
        sViewsWithIds.put(R.id.ad_icon, 11);
        sViewsWithIds.put(R.id.progress_close_btn, 12);
    }

    public LayoutAdfitNativeFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAdfitNativeFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.kakao.adfit.ads.na.AdFitNativeAdView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.kakao.adfit.ads.na.AdFitMediaView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // containerView is slot 0, the root itself, so clearing its tag removes the layout tag
        // mapBindings used before setRootTag stores this binding.
        this.containerView.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so the first pass clears the flag.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
