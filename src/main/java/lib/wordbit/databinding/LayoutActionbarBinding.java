/*
 * Wraps the action bar layout. It inflates layout_actionbar, looks up twenty-one child views by id
 * and keeps them, with the root LinearLayout, in final fields for callers to use directly. Both
 * inflate methods end in bind. bind checks the children one at a time in a fixed order and either
 * builds the binding or throws an exception naming the first id it could not find. The binding
 * keeps no state beyond these references, so two bindings made on the same root hold the same view
 * objects.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * 액션바 레이아웃 바인딩 객체
 */
@SuppressWarnings("ALL")
public final class LayoutActionbarBinding implements ViewBinding {

    // root view
    @NonNull
    private final LinearLayout rootView;
    // views
    @NonNull
    public final RelativeLayout buttonCategory;
    /**
     * Held as an ImageButton, so it exposes image-button methods without a cast.
     */
    @NonNull
    public final ImageButton buttonChangeMode;
    @NonNull
    public final ImageButton buttonQuiz;
    /**
     * A plain Button rather than an ImageButton like its neighbours, so it carries text.
     */
    @NonNull
    public final Button buttonRepeat;
    @NonNull
    public final ImageButton buttonReview;
    @NonNull
    public final ImageButton buttonSearch;
    @NonNull
    public final ImageButton buttonSetting;
    @NonNull
    public final ImageButton buttonStatistic;
    @NonNull
    public final ImageButton buttonWordlist;
    @NonNull
    public final ImageButton buttonWronglist;
    @NonNull
    public final LinearLayout containerButton;
    @NonNull
    public final ImageView iconCategoryMore;
    @NonNull
    public final LinearLayout layoutClock;
    @NonNull
    public final LinearLayout layoutDateTime;
    /**
     * Held as the ConstraintLayout type that bind looks it up as.
     */
    @NonNull
    public final ConstraintLayout layoutFunctions;
    @NonNull
    public final LinearLayout simpleActionbarBottom;
    @NonNull
    public final TextView textAmpm;
    @NonNull
    public final TextView textCategory;
    @NonNull
    public final TextView textCategoryCount;
    /**
     * A TextClock, which updates its own displayed time.
     */
    @NonNull
    public final TextClock textClock;
    @NonNull
    public final TextView textDate;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private LayoutActionbarBinding(@NonNull LinearLayout rootView
            , @NonNull RelativeLayout buttonCategory
            , @NonNull ImageButton buttonChangeMode
            , @NonNull ImageButton buttonQuiz
            , @NonNull Button buttonRepeat
            , @NonNull ImageButton buttonReview
            , @NonNull ImageButton buttonSearch
            , @NonNull ImageButton buttonSetting
            , @NonNull ImageButton buttonStatistic
            , @NonNull ImageButton buttonWordlist
            , @NonNull ImageButton buttonWronglist
            , @NonNull LinearLayout containerButton
            , @NonNull ImageView iconCategoryMore
            , @NonNull LinearLayout layoutClock
            , @NonNull LinearLayout layoutDateTime
            , @NonNull ConstraintLayout layoutFunctions
            , @NonNull LinearLayout simpleActionbarBottom
            , @NonNull TextView textAmpm
            , @NonNull TextView textCategory
            , @NonNull TextView textCategoryCount
            , @NonNull TextClock textClock
            , @NonNull TextView textDate
    ) {
        this.rootView = rootView;
        this.buttonCategory = buttonCategory;
        this.buttonChangeMode = buttonChangeMode;
        this.buttonQuiz = buttonQuiz;
        this.buttonRepeat = buttonRepeat;
        this.buttonReview = buttonReview;
        this.buttonSearch = buttonSearch;
        this.buttonSetting = buttonSetting;
        this.buttonStatistic = buttonStatistic;
        this.buttonWordlist = buttonWordlist;
        this.buttonWronglist = buttonWronglist;
        this.containerButton = containerButton;
        this.iconCategoryMore = iconCategoryMore;
        this.layoutClock = layoutClock;
        this.layoutDateTime = layoutDateTime;
        this.layoutFunctions = layoutFunctions;
        this.simpleActionbarBottom = simpleActionbarBottom;
        this.textAmpm = textAmpm;
        this.textCategory = textCategory;
        this.textCategoryCount = textCategoryCount;
        this.textClock = textClock;
        this.textDate = textDate;
    }

    @NonNull
    public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given a parent's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.layout_actionbar, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated layout root, not the parent, so the lookups search only this layout's
        // views.
        return bind(root);
    }

    @NonNull
    public static LayoutActionbarBinding bind(@NonNull View rootView) {
        // Holds the id being searched for. After a break it still holds the id of the view that
        // was missing.
        int id;
        // Leaving this block by break skips the constructor and falls through to the exception
        // below.
        missingId:
        {
            // Each step assigns id before its lookup, so the value left in id always matches the
            // failed search. For example, if button_quiz is absent, the first two lookups succeed,
            // id is R.id.button_quiz at the break, and the message names that id.
            id = R.id.button_category;
            // findChildViewById searches the root's descendants and returns null when none has the
            // id.
            RelativeLayout buttonCategory = ViewBindings.findChildViewById(rootView, id);
            if (buttonCategory == null) {
                break missingId;
            }
            id = R.id.button_change_mode;
            ImageButton buttonChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (buttonChangeMode == null) {
                break missingId;
            }
            id = R.id.button_quiz;
            ImageButton buttonQuiz = ViewBindings.findChildViewById(rootView, id);
            if (buttonQuiz == null) {
                break missingId;
            }
            id = R.id.button_repeat;
            // Looked up with the Button type, matching the field.
            Button buttonRepeat = ViewBindings.findChildViewById(rootView, id);
            if (buttonRepeat == null) {
                break missingId;
            }
            id = R.id.button_review;
            ImageButton buttonReview = ViewBindings.findChildViewById(rootView, id);
            if (buttonReview == null) {
                break missingId;
            }
            id = R.id.button_search;
            ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
            if (buttonSearch == null) {
                break missingId;
            }
            id = R.id.button_setting;
            ImageButton buttonSetting = ViewBindings.findChildViewById(rootView, id);
            if (buttonSetting == null) {
                break missingId;
            }
            id = R.id.button_statistic;
            ImageButton buttonStatistic = ViewBindings.findChildViewById(rootView, id);
            if (buttonStatistic == null) {
                break missingId;
            }
            id = R.id.button_wordlist;
            ImageButton buttonWordlist = ViewBindings.findChildViewById(rootView, id);
            if (buttonWordlist == null) {
                break missingId;
            }
            id = R.id.button_wronglist;
            ImageButton buttonWronglist = ViewBindings.findChildViewById(rootView, id);
            if (buttonWronglist == null) {
                break missingId;
            }
            id = R.id.container_button;
            LinearLayout containerButton = ViewBindings.findChildViewById(rootView, id);
            if (containerButton == null) {
                break missingId;
            }
            id = R.id.icon_category_more;
            ImageView iconCategoryMore = ViewBindings.findChildViewById(rootView, id);
            if (iconCategoryMore == null) {
                break missingId;
            }
            id = R.id.layout_clock;
            LinearLayout layoutClock = ViewBindings.findChildViewById(rootView, id);
            if (layoutClock == null) {
                break missingId;
            }
            id = R.id.layout_date_time;
            LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDateTime == null) {
                break missingId;
            }
            id = R.id.layout_functions;
            // Looked up as a ConstraintLayout, unlike the surrounding LinearLayout containers.
            ConstraintLayout layoutFunctions = ViewBindings.findChildViewById(rootView, id);
            if (layoutFunctions == null) {
                break missingId;
            }
            id = R.id.simple_actionbar_bottom;
            LinearLayout simpleActionbarBottom = ViewBindings.findChildViewById(rootView, id);
            if (simpleActionbarBottom == null) {
                break missingId;
            }
            id = R.id.text_ampm;
            TextView textAmpm = ViewBindings.findChildViewById(rootView, id);
            if (textAmpm == null) {
                break missingId;
            }
            id = R.id.text_category;
            TextView textCategory = ViewBindings.findChildViewById(rootView, id);
            if (textCategory == null) {
                break missingId;
            }
            id = R.id.text_category_count;
            TextView textCategoryCount = ViewBindings.findChildViewById(rootView, id);
            if (textCategoryCount == null) {
                break missingId;
            }
            id = R.id.text_clock;
            TextClock textClock = ViewBindings.findChildViewById(rootView, id);
            if (textClock == null) {
                break missingId;
            }
            id = R.id.text_date;
            // Last in the order, so it is reported only when every earlier view was found.
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException instead of the missing-id error.
            return new LayoutActionbarBinding((LinearLayout) rootView
                    , buttonCategory
                    , buttonChangeMode
                    , buttonQuiz
                    , buttonRepeat
                    , buttonReview
                    , buttonSearch
                    , buttonSetting
                    , buttonStatistic
                    , buttonWordlist
                    , buttonWronglist
                    , containerButton
                    , iconCategoryMore
                    , layoutClock
                    , layoutDateTime
                    , layoutFunctions
                    , simpleActionbarBottom
                    , textAmpm
                    , textCategory
                    , textCategoryCount
                    , textClock
                    , textDate
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // An id unknown to the resources would make this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, since the checks stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The same object bind received, typed as LinearLayout.
        return rootView;
    }
}
