/*
 * Concrete data binding for the gallery photo layout. It maps the root LinearLayout and seven ID'd
 * children into an array, passes six of the children to the base constructor and keeps the root
 * itself. A dirty flag under the instance lock records pending work, and executeBindings only
 * clears it because it binds nothing.
 */
package lib.page.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.page.core.R;

public class LayoutGalleryPhotoBindingImpl extends LayoutGalleryPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array, with slot 0 for the root;
        // R.id.rc_view at 7 becomes bindings[7], which the constructor casts to
        // GestureRecyclerView for rcView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.partial_access, 1);
        sViewsWithIds.put(R.id.space, 2);
        sViewsWithIds.put(R.id.partial_access_text, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.btn_arrow, 5);
        sViewsWithIds.put(R.id.space3, 6);
        sViewsWithIds.put(R.id.rc_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutGalleryPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven IDs above. sIncludes is null, so
        // no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutGalleryPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (lib.page.core.gallery.GestureRecyclerView) bindings[7]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carries, then setRootTag registers this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field's all-ones initializer has already run, after the super constructor
                // returned; this narrows it to one bit, which is still nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards the writes in invalidateAll and executeBindings, so
        // calls from different threads see a consistent flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
