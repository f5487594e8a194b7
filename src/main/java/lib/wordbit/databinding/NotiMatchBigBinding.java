/*
 * Wraps a view tree inflated from R.layout.noti_match_big in an object whose final fields hold its
 * child views. Both inflate overloads end in bind. bind finds each child by id and throws on the
 * first required one that is absent. It leaves layoutTitle and title null when their children are
 * absent. The root view also serves as containerNotiReview, so the two refer to one LinearLayout.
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

public final class NotiMatchBigBinding implements ViewBinding {
    /**
     * Returned by getRoot, and the same object as containerNotiReview.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout containerNotiReview;

    @NonNull public final ImageView imageType;

    @NonNull public final LinearLayout layoutReivew;

    /**
     * Null when the tree has no layout_title child, because bind never requires it.
     */
    @Nullable public final LinearLayout layoutTitle;

    @NonNull public final TextView textMainContent;

    @NonNull public final TextView textMean;

    /**
     * Null when no title child exists, so check it before use.
     */
    @Nullable public final TextView title;

    private NotiMatchBigBinding(@NonNull LinearLayout rootView,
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
    public static NotiMatchBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiMatchBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below, so parent only supplies layout params for the
        // root. attachToParent=true needs a non-null parent.
        View root = inflater.inflate(R.layout.noti_match_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiMatchBigBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing required view.
        int id;
        missingId: {
            // A rootView that is not a LinearLayout fails here with ClassCastException, before any
            // missing-view check.
            LinearLayout containerNotiReview = (LinearLayout) rootView;
            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }
            // Example: if image_type is found but layout_reivew is not, the break below leaves id
            // equal to R.id.layout_reivew. The later lookups never run, and the message names that
            // resource.
            id = R.id.layout_reivew;
            LinearLayout layoutReivew = ViewBindings.findChildViewById(rootView, id);
            if (layoutReivew == null) {
                break missingId;
            }
            // Optional lookup: id is left alone and a null result is kept, so an absent
            // layout_title never triggers the exception.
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
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

            return new NotiMatchBigBinding((LinearLayout) rootView, containerNotiReview, imageType,
                    layoutReivew, layoutTitle, textMainContent, textMean, title);
        }
        // Turns the numeric id into its full resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
