/*
 * Binds the views of R.layout.noti_review_empty. Its root LinearLayout serves as
 * containerNotiReview and must contain a layout_nothing_reivew child. inflate builds the tree
 * detached, attaches it to parent when asked, and passes it to bind.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

public final class NotiReviewEmptyBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout containerNotiReview;

    /**
     * Always non-null once bind returns, since bind throws when this child is absent.
     */
    @NonNull public final LinearLayout layoutNothingReivew;

    private NotiReviewEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerNotiReview,
            @NonNull LinearLayout layoutNothingReivew) {
        this.rootView = rootView;
        this.containerNotiReview = containerNotiReview;
        this.layoutNothingReivew = layoutNothingReivew;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. attachToParent true requires it to be non-null
        // for the addView below.
        View root = inflater.inflate(R.layout.noti_review_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiReviewEmptyBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException at this cast.
        LinearLayout containerNotiReview = (LinearLayout) rootView;

        int id = R.id.layout_nothing_reivew;
        LinearLayout layoutNothingReivew = ViewBindings.findChildViewById(rootView, id);
        // With a single required child there is no labeled block, so a miss throws at once, naming
        // the id's resource.
        if (layoutNothingReivew == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        return new NotiReviewEmptyBinding((LinearLayout) rootView, containerNotiReview,
                layoutNothingReivew);
    }
}
