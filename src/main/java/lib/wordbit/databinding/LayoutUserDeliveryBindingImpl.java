/*
 * Binds one user-delivery row to a UserContent and a UserContentViewModel. The constructor maps
 * the inflated views into a 15-slot array by id, passes the tagged views to the parent binding and
 * schedules a first rebind. setData and setVm store their value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the object's lock and pushes both
 * values through UserBindingAdapter and into the count text. The mDirtyFlags long is the state
 * that the setters and the bind pass share.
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

public class LayoutUserDeliveryBindingImpl extends LayoutUserDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot of each id-tagged view in the bindings array; slot 0 holds the root LinearLayout,
        // so the ids take 1 to 14 and mapBindings is sized 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_dday, 1);
        sViewsWithIds.put(R.id.bg_dim, 2);
        sViewsWithIds.put(R.id.check_use, 3);
        sViewsWithIds.put(R.id.field_flow_anim, 4);
        sViewsWithIds.put(R.id.field_show, 5);
        sViewsWithIds.put(R.id.field_text_content, 6);
        sViewsWithIds.put(R.id.img_show, 7);
        sViewsWithIds.put(R.id.img_text_expand, 8);
        sViewsWithIds.put(R.id.img_user_photo, 9);
        sViewsWithIds.put(R.id.text_content, 10);
        sViewsWithIds.put(R.id.text_count, 11);
        sViewsWithIds.put(R.id.text_date, 12);
        sViewsWithIds.put(R.id.text_dday_distance, 13);
        sViewsWithIds.put(R.id.text_show, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutUserDeliveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 15-element array, putting each view whose id is in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutUserDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; onFieldChange has no cases, so only the
        // two setters and invalidateAll make a rebind happen.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[2]
            , (CheckBox) bindings[3]
            , (FlowAnimationContainer) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (CheckBox) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag has served mapBindings and is cleared; setRootTag then links root back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass before data or vm is set; mData and mVm are still null then, so both
        // adapters get nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, which drops any pending 0x1 or 0x2 bit; this
                // is harmless because executeBindings tests the whole 0x7 mask for its single
                // block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports whether the id was one of this layout's two variables; an unknown id leaves both
        // fields unchanged.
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
            // A change of data alone re-runs both adapter calls and the count, since the bind
            // block tests 0x7 rather than this one bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setVm(@Nullable UserContentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks vm; as with data, it re-runs the whole bind block.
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
            // Copying and resetting under the lock means a setter that runs during the pass sets
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row's text, colours and listeners, and its photo, from the memo and the list's
        // view model; both do nothing while the view model or the memo is unset.
        if ((dirtyFlags & 0x7L) != 0) {
            UserBindingAdapter.bindContentItem(this.fieldFlowAnim, mVm, mData);
            UserBindingAdapter.bindImage(this.imgUserPhoto, mData, mVm);
            // String.valueOf turns the count into text, because a number passed straight to
            // setText(int) is read as a resource id; with no memo set, the count text is left as
            // it is.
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
