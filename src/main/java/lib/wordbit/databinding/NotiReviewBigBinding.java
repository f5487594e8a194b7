/*
 * Gives typed access to the views of R.layout.noti_review_big. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves children by id in a fixed order, stops at the
 * first absent required child and throws naming it. It accepts the absence of layoutTitle and
 * title. containerNotiReview and the private rootView point at one LinearLayout.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class NotiReviewBigBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout containerNotiReview;

    @NonNull public final ImageView imageType;

    @NonNull public final LinearLayout layoutReivew;

    /**
     * Optional view, null if the tree lacks layout_title.
     */
    @Nullable public final LinearLayout layoutTitle;

    @NonNull public final TextView textMainContent;

    @NonNull public final TextView textMean;

    /**
     * Optional view, null if the tree lacks a title child.
     */
    @Nullable public final TextView title;

    private NotiReviewBigBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerNotiReview, @NonNull ImageView imageType,
            @NonNull LinearLayout layoutReivew, @Nullable LinearLayout layoutTitle,
            @NonNull TextView textMainContent, @NonNull TextView textMean, @Nullable TextView title) {
        this.rootView = rootView;
        this.containerNotiReview = containerNotiReview;
        this.imageType = imageType;
        this.layoutReivew = layoutReivew;
        this.layoutTitle = layoutTitle;
        this.textMainContent = textMainContent;
        this.textMean = textMean;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiReviewBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiReviewBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false, so attachment happens only through the explicit addView. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.noti_review_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiReviewBigBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing required view.
        int id;
        // The checks run in the order image_type, layout_reivew, text_main_content, text_mean.
        // Only the earliest absent view is reported, even if several are missing.
        missingId: {
            // Casting the root throws ClassCastException when the root is not a LinearLayout.
            LinearLayout containerNotiReview = (LinearLayout) rootView;
            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }
            id = R.id.layout_reivew;
            LinearLayout layoutReivew = ViewBindings.findChildViewById(rootView, id);
            if (layoutReivew == null) {
                break missingId;
            }
            // No id assignment and no null check here, so a missing layout_title yields a null
            // field, not an exception.
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
            id = R.id.text_main_content;
            TextView textMainContent = ViewBindings.findChildViewById(rootView, id);
            if (textMainContent == null) {
                break missingId;
            }
            id = R.id.text_mean;
            TextView textMean = ViewBindings.findChildViewById(rootView, id);
            if (textMean == null) {
                break missingId;
            }
            // Gets the same optional treatment as layoutTitle.
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

            return new NotiReviewBigBinding((LinearLayout) rootView, containerNotiReview, imageType,
                    layoutReivew, layoutTitle, textMainContent, textMean, title);
        }
        // id still holds the value set just before the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
