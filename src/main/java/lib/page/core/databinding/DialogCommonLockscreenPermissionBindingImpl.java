/*
 * Concrete binding for the lockscreen permission dialog: it locates the layout's views once, hands
 * them to the abstract parent, and has no variables or expressions to evaluate. A static ID table
 * tells mapBindings which array slot each view lands in, and the private constructor casts those
 * slots into the parent's fields. A single dirty flag is the only mutable state. The constructor
 * marks it, invalidateAll sets it and schedules a rebind, and executeBindings merely clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public class DialogCommonLockscreenPermissionBindingImpl extends DialogCommonLockscreenPermissionBinding {
    /**
     * Null because there are no included layouts whose bindings must be created separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to their slot in the array that mapBindings fills. Slot 0 is absent from the
     * table and is read as the root container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0 set means a binding pass is pending. Every read and write of this field happens inside
     * a block synchronized on this binding.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.img_logo, 1);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.text_title, 2);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.divider, 3);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.field_notification, 4);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.img_notification, 5);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.label_notification, 6);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.field_call, 7);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.img_call, 8);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.label_call, 9);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.field_battery, 10);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.img_battery, 11);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.label_battery, 12);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.field_overlay, 13);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.img_overlay, 14);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.label_overlay, 15);
        DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds.put(R.id.btn_ok, 16);
    }

    public DialogCommonLockscreenPermissionBindingImpl(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 17 is the array length: slot 0 for the root plus slots 1 to 16 from the table. A smaller
        // count would leave index 16 (btn_ok) outside the array.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 17, DialogCommonLockscreenPermissionBindingImpl.sIncludes, DialogCommonLockscreenPermissionBindingImpl.sViewsWithIds));
    }

    private DialogCommonLockscreenPermissionBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] array) {
        // Each argument reads the slot the table assigned, reordered to match the parent's
        // alphabetical parameters. For example, btnOk comes from slot 16, imgLogo from slot 1 and
        // textTitle from slot 2. localFieldCount is 0 because nothing is observed.
        super(bindingComponent, root, 0, (Button) array[16], (View)array[3], (ConstraintLayout) array[10], (ConstraintLayout)array[7], (ConstraintLayout)array[4], (ConstraintLayout)array[13], (ImageButton) array[11], (ImageButton)array[8], (ImageView)array[1], (ImageButton) array[5], (ImageButton) array[14], (TextView) array[12], (TextView) array[9], (TextView) array[6], (TextView) array[15], (TextView) array[2]);
        // Starts with every bit set. invalidateAll below then leaves only bit 0 set, so the
        // binding reports pending work until executeBindings first runs.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout) array[0]).setTag((Object)null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        this.setRootTag(root);
        // Runs last, after every field is assigned, because it requests the first binding pass.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered (localFieldCount is 0), so a field change never
        // marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a binding pass consists only of clearing the
            // pending flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from any invalidateAll, until executeBindings
            // resets the flag to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, because the sole dirty condition here is "everything".
            this.mDirtyFlags = 1L;
        }
        // requestRebind defers the binding pass rather than running executeBindings inline.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable ID as accepted and stores nothing, so any value passed is
        // dropped.
        return true;
    }
}
