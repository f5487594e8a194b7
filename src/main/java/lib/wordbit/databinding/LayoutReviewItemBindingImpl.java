/*
 * Fills the review-item views from a ReviewHolderItem, using dirty flags that the setters and
 * executeBindings share. setHolderItem and invalidateAll set bits in mDirtyFlags under the object
 * lock and then request a rebind. executeBindings later copies and clears those bits and reads the
 * item's date, date-hidden flag and item content. It then writes the date text, the stripped word
 * and the visibility of the date and next-arrow views. The root and three child views are touched
 * here; the other views are only located and exposed through the base-class fields.
 */
package lib.wordbit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lib.page.core.BR;
import lib.page.core.ReviewHolderItem;
import lib.page.core.TextStyler;
import lib.wordbit.R;
import lib.wordbit.data.data3.Item3;

public class LayoutReviewItemBindingImpl extends LayoutReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID that has no binding expression to its slot in the bindings array. Slots 0
     * to 3 hold the root, textWord, textDate and imageNext, which are found through their tags,
     * giving twelve slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_mean, 4);
        sViewsWithIds.put(R.id.container_btn_study, 5);
        sViewsWithIds.put(R.id.btn_unknown, 6);
        sViewsWithIds.put(R.id.btn_uncertain, 7);
        sViewsWithIds.put(R.id.btn_learned, 8);
        sViewsWithIds.put(R.id.btn_favorite, 9);
        sViewsWithIds.put(R.id.cover_word, 10);
        sViewsWithIds.put(R.id.cover_mean, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutReviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the 12-element array indexed as described
        // above, which the private constructor then unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutReviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags that were used to locate the bound views, so those tags do not stay on
        // the views.
        this.imageNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textWord.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the initial all-ones value of
        // mDirtyFlags with 0x2. The first pass therefore writes every bound view even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh, and bit 0x1, set by setHolderItem, means the item
                // changed. executeBindings reacts to either one through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only the holderItem variable is recognised, and any other ID returns false. A value for
        // this ID that is not a ReviewHolderItem throws ClassCastException.
        if (BR.holderItem == variableId) {
            setHolderItem((ReviewHolderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolderItem(@Nullable ReviewHolderItem HolderItem) {
        this.mHolderItem = HolderItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the property learn of the change at once, but the views change only when
        // the requested rebind runs executeBindings.
        notifyPropertyChanged(BR.holderItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter call made during binding
        // sets a fresh bit and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHolderItem HolderItem = mHolderItem;
        int dateVisibility = 0;
        String HolderItemDate = null;
        String itemWord = null;
        String strippedWord = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read HolderItem != null
                boolean HolderItemJavaLangObjectNull = false;
                // read HolderItem.isDateHidden()
                boolean HolderItemDateHidden = false;
                // read HolderItem.getItem()
                Item3 HolderItemItem = null;
                // read HolderItem != null
                HolderItemJavaLangObjectNull = (HolderItem) != (null);
                // With a null item the defaults stay in place: date-hidden is false and both the
                // date and the word are null. The date view and the arrow therefore end up visible
                // with null text.
                if (HolderItemJavaLangObjectNull) {




                    HolderItemDateHidden = HolderItem.isDateHidden();
                    HolderItemDate = HolderItem.getDate();
                    HolderItemItem = HolderItem.getItem();
                }
            if((dirtyFlags& 0x3L) != 0) {
                if(HolderItemDateHidden) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read HolderItem.isDateHidden() ? View.GONE : View.VISIBLE
                dateVisibility = ((HolderItemDateHidden) ? (View.GONE) : (View.VISIBLE));
            // A null item, or an item whose content is null, leaves itemWord null, and stripTags
            // is then skipped.
            if (HolderItemItem != null) {
                // read HolderItem.getItem().getContent()
                itemWord = HolderItemItem.getContent();
            }


                // read TextStyler.INSTANCE.stripTags(HolderItem.getItem().getContent())
                strippedWord = itemWord != null ? TextStyler.INSTANCE.stripTags(itemWord) : null;
        }
        // Example: if isDateHidden() is true, the arrow and the date text both get View.GONE; if
        // it is false, both get View.VISIBLE. The date text is set even when it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageNext.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.textDate, HolderItemDate);
            this.textDate.setVisibility(dateVisibility);
            TextViewBindingAdapter.setText(this.textWord, strippedWord);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
