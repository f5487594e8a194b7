/*
 * Binds the learn-statistics screen layout to a StaticData object and keeps its texts in step with
 * it. mapBindings fills a 94-slot view array using the two static tables, and the constructor
 * hands those views to the base class. After that, setters and the included bubble layout set bits
 * in mDirtyFlags, which is guarded by synchronizing on this, and requestRebind schedules
 * executeBindings. executeBindings consumes those bits: it copies eleven StaticData strings into
 * TextViews only when the staticdata or invalidate bit is set, and it always passes the rebind on
 * to the included bubble binding.
 */
package lib.wordbit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds no view references of its own; every view field lives in the superclass and is filled once
 * through the private constructor.
 */
public class ActivityLearnStatisticsBindingImpl extends ActivityLearnStatisticsBinding {

    /**
     * Tells mapBindings which slots hold included layouts; read only during construction.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slot indexes for views found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 94 is the total slot count and must equal the 94 passed to mapBindings, or a slot
        // index could fall outside the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(94);
        // Inside the view in slot 1, the bubble_today_count include is bound and its binding
        // stored in slot 15, which the constructor then casts to BubbleTodayCountBinding.
        sIncludes.setIncludes(1, 
            new String[] {"bubble_today_count"},
            new int[] {15},
            new int[] {lib.wordbit.R.layout.bubble_today_count});
        // The ids map to slots 13 through 93, while slots 0 to 12 are filled from tagged views, so
        // slot numbers here must not collide with those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13 and 14 hold plain views that the constructor wraps in their own bindings, and
        // the null checks there leave the field null when this layout has no such view.
        sViewsWithIds.put(lib.wordbit.R.id.ad_view, 13);
        sViewsWithIds.put(lib.wordbit.R.id.field_restrict_mode, 14);
        sViewsWithIds.put(lib.wordbit.R.id.img_delivery, 16);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_screen, 17);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_delivery, 18);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics_delivery, 19);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_delivery, 20);
        sViewsWithIds.put(lib.wordbit.R.id.txt_delivery_state, 21);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_scroll, 22);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_main, 23);
        sViewsWithIds.put(lib.wordbit.R.id.btn_learn_statistics_pre, 24);
        sViewsWithIds.put(lib.wordbit.R.id.btn_learn_statistics_next, 25);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_title, 26);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_today, 27);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_today_title, 28);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statics_diamond, 29);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_today_count, 30);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_today_subtext, 31);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_mode, 32);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_study_mode_main, 33);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_study_mode, 34);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_quiz, 35);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_quiz_title, 36);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_quiz_subtitle, 37);
        sViewsWithIds.put(lib.wordbit.R.id.inlayout_learn_statistics_quiz, 38);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_quiz_count, 39);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review, 40);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_title, 41);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_count, 42);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_listchange, 43);
        sViewsWithIds.put(lib.wordbit.R.id.learn_statistics_listchange_title, 44);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_unknown, 45);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics, 46);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_uncertain, 47);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics2, 48);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_known, 49);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics3, 50);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_bookmark, 51);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics4, 52);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_wrong, 53);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics5, 54);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_reviewmode, 55);
        sViewsWithIds.put(lib.wordbit.R.id.line_learn_statistics3, 56);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_today, 57);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_today, 58);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_today, 59);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_yesterday, 60);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_yesterday, 61);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_yesterday, 62);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_weekago, 63);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_weekago, 64);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_weekago, 65);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_monthago, 66);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_monthago, 67);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_monthago, 68);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_review_mylist, 69);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_review_mylist, 70);
        sViewsWithIds.put(lib.wordbit.R.id.circle_view_mylist, 71);
        sViewsWithIds.put(lib.wordbit.R.id.layout_learn_statistics_searchwords, 72);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_title2, 73);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_search_count2, 74);
        sViewsWithIds.put(lib.wordbit.R.id.learn_statistics_recycler, 75);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_search, 76);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_launch, 77);
        sViewsWithIds.put(lib.wordbit.R.id.text_learn_statistics_all_total, 78);
        sViewsWithIds.put(lib.wordbit.R.id.line_learn_statistics_ist3, 79);
        sViewsWithIds.put(lib.wordbit.R.id.guide_learn_statistics, 80);
        sViewsWithIds.put(lib.wordbit.R.id.guide_learn_statistics2, 81);
        sViewsWithIds.put(lib.wordbit.R.id.button_learn_statistics_download, 82);
        sViewsWithIds.put(lib.wordbit.R.id.button_learn_statistics_share, 83);
        sViewsWithIds.put(lib.wordbit.R.id.image_learn_statistics_logo, 84);
        sViewsWithIds.put(lib.wordbit.R.id.img_app_icon, 85);
        sViewsWithIds.put(lib.wordbit.R.id.message_layout, 86);
        sViewsWithIds.put(lib.wordbit.R.id.layout_slider, 87);
        sViewsWithIds.put(lib.wordbit.R.id.slider_thumb, 88);
        sViewsWithIds.put(lib.wordbit.R.id.bg_slider_thumb, 89);
        sViewsWithIds.put(lib.wordbit.R.id.img_slider_thumb, 90);
        sViewsWithIds.put(lib.wordbit.R.id.btn_done, 91);
        sViewsWithIds.put(lib.wordbit.R.id.img_btn_done, 92);
        sViewsWithIds.put(lib.wordbit.R.id.txt_btn_done, 93);
    }

    /**
     * mapBindings walks the root view tree and returns an Object[94] in which each slot holds the
     * view or included binding found for it, or null.
     */
    public ActivityLearnStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the exact type the superclass
     * constructor expects at that argument position.
     */
    private ActivityLearnStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the number of observed local fields and matches the single case 0 in
        // onFieldChange. The remaining arguments are positional, so reordering them would assign
        // views to the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 1
            , (bindings[13] != null) ? lib.page.core.databinding.ContainerBannerBinding.bind((View) bindings[13]) : null
            , (android.widget.ImageButton) bindings[89]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[82]
            , (android.widget.ImageButton) bindings[83]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[68]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[71]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[59]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[65]
            , (lib.wordbit.delivery.review.PercentCircleView) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[14] != null) ? lib.page.core.databinding.LayoutRestrictBannerBinding.bind((View) bindings[14]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[81]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.LinearLayout) bindings[38]
            , (lib.wordbit.databinding.BubbleTodayCountBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ScrollView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (lib.page.core.ui.slidetounlock.SlideLayout) bindings[87]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[21]
            );
        // These are the tagged views found by tag in slots 0 to 12, and clearing their tags keeps
        // the binding tags from staying on the views after they have been captured.
        this.fieldContent.setTag(null);
        this.fieldRoot.setTag(null);
        // Registers the bubble binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.layoutBubbleToday);
        this.textLearnStatisticsBookmarkChange.setTag(null);
        this.textLearnStatisticsBookmarkTotal.setTag(null);
        this.textLearnStatisticsConfuseChange.setTag(null);
        this.textLearnStatisticsConfuseTotal.setTag(null);
        this.textLearnStatisticsCuriousChange.setTag(null);
        this.textLearnStatisticsCuriousTotal.setTag(null);
        this.textLearnStatisticsKnowTotal.setTag(null);
        this.textLearnStatisticsKnownChange.setTag(null);
        this.textLearnStatisticsSubtitle.setTag(null);
        this.textLearnStatisticsWronglistChange.setTag(null);
        this.textLearnStatisticsWronglistTotal.setTag(null);
        // Stores this binding on the root view so that the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Runs last because it reads layoutBubbleToday and schedules a pass that touches the
        // TextView fields, and those are only assigned after super returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than OR-ing it in. Since 0x4 & 0x6 is nonzero, the next pass rewrites
        // all eleven texts even if StaticData was never set, in which case it writes null into
        // them.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The bubble layout keeps its own dirty bits, so invalidating this binding alone would not
        // refresh its views.
        layoutBubbleToday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any local bit is set or the included bubble layout still has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child check runs outside the lock because it only reads the child's own state.
        if (layoutBubbleToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the staticdata id is accepted, so any other id returns false and callers can tell
        // that this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (lib.page.core.BindingIds.staticdata == variableId) {
            setStaticdata((lib.page.core.StaticData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaticdata(@Nullable lib.page.core.StaticData Staticdata) {
        // Null is accepted; the following pass then clears every statistics TextView instead of
        // keeping the old text.
        this.mStaticdata = Staticdata;
        synchronized(this) {
            // Bit 0x2 is the staticdata bit, one of the two bits tested by the 0x6 mask in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any parent binding observing this one, then schedules a pass rather than
        // binding at once, so several setter calls in a row are merged into one executeBindings.
        notifyPropertyChanged(lib.page.core.BindingIds.staticdata);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so that observers inside the included bubble layout use
        // the same owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBubbleToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included bubble binding; any other id returns false, which means
        // there is nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBubbleToday((lib.wordbit.databinding.BubbleTodayCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBubbleToday(lib.wordbit.databinding.BubbleTodayCountBinding LayoutBubbleToday, int fieldId) {
        // Only a change reported as _all marks bit 0x1, and other field ids are ignored. Because
        // 0x1 & 0x6 is 0, this bit schedules a pass without rewriting the statistics texts.
        if (fieldId == lib.page.core.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // pass sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staticdataCuriousChange = null;
        java.lang.String staticdataBookmarkChange = null;
        java.lang.String staticdataWronglistChange = null;
        // mStaticdata is read once so that all eleven values come from the same object, even if
        // setStaticdata replaces it while this pass runs.
        lib.page.core.StaticData staticdata = mStaticdata;
        java.lang.String staticdataSubtitle = null;
        java.lang.String staticdataKnowTotal = null;
        java.lang.String staticdataKnowChange = null;
        java.lang.String staticdataCuriousTotal = null;
        java.lang.String staticdataBookmarkTotal = null;
        java.lang.String staticdataConfuseChange = null;
        java.lang.String staticdataWronglistTotal = null;
        java.lang.String staticdataConfuseTotal = null;

        // The 0x6 mask covers the staticdata bit 0x2 and the invalidate bit 0x4. For example,
        // after setStaticdata alone the flags are 0x2, and 0x2 & 0x6 = 2, so the texts update.
        // After only a bubble change the flags are 0x1, and 0x1 & 0x6 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null StaticData every local stays null, and the block below then writes
                // null into each TextView.
                if (staticdata != null) {
                    staticdataSubtitle = staticdata.getSubtitle();
                    staticdataKnowTotal = staticdata.getKnowTotal();
                    staticdataKnowChange = staticdata.getKnownChange();
                    staticdataCuriousTotal = staticdata.getCuriousTotal();
                    staticdataBookmarkTotal = staticdata.getBookmarkTotal();
                    staticdataConfuseChange = staticdata.getConfuseChange();
                    staticdataWronglistTotal = staticdata.getWronglistTotal();
                    staticdataConfuseTotal = staticdata.getConfuseTotal();
                    staticdataCuriousChange = staticdata.getCuriousChange();
                    staticdataBookmarkChange = staticdata.getBookmarkChange();
                    staticdataWronglistChange = staticdata.getWronglistChange();
                }
        }
        // This repeats the same mask so that the views are written only when their values were
        // recomputed, and the locals are never pushed as their initial nulls on a pass that did
        // not change them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkChange, staticdataBookmarkChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsBookmarkTotal, staticdataBookmarkTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseChange, staticdataConfuseChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsConfuseTotal, staticdataConfuseTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousChange, staticdataCuriousChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsCuriousTotal, staticdataCuriousTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnowTotal, staticdataKnowTotal);
            // The know-change getter is spelled getKnownChange, and its value goes into the
            // textLearnStatisticsKnownChange view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsKnownChange, staticdataKnowChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsSubtitle, staticdataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistChange, staticdataWronglistChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLearnStatisticsWronglistTotal, staticdataWronglistTotal);
        }
        // Runs on every pass whatever the flags, so any pending bubble changes, including those
        // that set bit 0x1, are bound after this layout's texts.
        executeBindingsOn(layoutBubbleToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBubbleToday
        flag 1 (0x2L): staticdata
        flag 2 (0x4L): null
    flag mapping end*/
}
