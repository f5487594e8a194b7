/*
 * Binds one row of layout_user_item_wordbit to a UserContent and a UserContentViewModel in the
 * same way as the delivery row, but over eight tagged views. The constructor maps the view tree
 * into a 9-slot array, hands slots 1 to 8 to the parent and queues a first rebind. setData and
 * setVm store their value and set a bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock, then passes both values to UserBindingAdapter and writes the heart count.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lib.page.core.UserContent;
import lib.wordbit.BR;
import lib.wordbit.R;
import lib.wordbit.userdelivery.FlowAnimationContainer;
import lib.wordbit.userdelivery.UserBindingAdapter;
import lib.wordbit.userdelivery.UserContentViewModel;

public class LayoutUserItemWordbitBindingImpl extends LayoutUserItemWordbitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; the eight tagged ids take slots 1 to 8, so mapBindings
        // gets an array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_dday, 1);
        sViewsWithIds.put(R.id.bg_dim, 2);
        sViewsWithIds.put(R.id.check_use, 3);
        sViewsWithIds.put(R.id.field_flow_anim, 4);
        sViewsWithIds.put(R.id.img_text_expand, 5);
        sViewsWithIds.put(R.id.img_user_photo, 6);
        sViewsWithIds.put(R.id.text_content, 7);
        sViewsWithIds.put(R.id.text_count, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutUserItemWordbitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views whose ids are not in sViewsWithIds are not given a slot of their own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutUserItemWordbitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's type in the layout; the 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[3]
            , (FlowAnimationContainer) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag has served mapBindings; setRootTag then points root back at this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a pass with both values still null, so the adapters first run before any memo is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed; any non-zero value under the 0x7 mask
                // still runs the whole bind block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so a new binding reports pending work until its first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is neither data nor vm, and then sets nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((UserContent) variable);
        }
        else if (BR.vm == variableId) {
            setVm((UserContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserContent Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting the same memo again still marks it dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setVm(@Nullable UserContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bind block reruns every call whenever any of the three bits is set, so vm alone
            // also refreshes the photo and the count.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a setter's bit that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's text, colours and listeners, and its photo, from the memo and the list's
        // view model, as in layout_user_delivery.
        if ((dirtyFlags & 0x7L) != 0) {
            UserBindingAdapter.bindContentItem(this.fieldFlowAnim, mVm, mData);
            UserBindingAdapter.bindImage(this.imgUserPhoto, mData, mVm);
            // The count becomes text through String.valueOf, since a bare number given to
            // setText(int) is looked up as a resource id.
            if (mData != null) this.textCount.setText(String.valueOf(mData.getHeartCount()));
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
