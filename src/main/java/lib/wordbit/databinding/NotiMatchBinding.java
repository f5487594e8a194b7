/*
 * Holds the views of R.layout.noti_match in final fields so callers reach them without repeated
 * lookups. Each inflate overload ends in bind. bind searches the tree by id and throws naming the
 * first absent required child. It lets arrowBtn and layoutTitle stay null. containerNotiReview is
 * the root itself, the same object getRoot returns.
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

public final class NotiMatchBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * Null when the layout has no arrow_btn child, because bind never requires it.
     */
    @Nullable public final ImageView arrowBtn;

    @NonNull public final LinearLayout containerNotiReview;

    @NonNull public final ImageView imageType;

    @NonNull public final LinearLayout layoutReivew;

    /**
     * Null when no layout_title child exists.
     */
    @Nullable public final LinearLayout layoutTitle;

    @NonNull public final TextView textMainContent;

    @NonNull public final TextView textMean;

    private NotiMatchBinding(@NonNull LinearLayout rootView, @Nullable ImageView arrowBtn,
            @NonNull LinearLayout containerNotiReview, @NonNull ImageView imageType,
            @NonNull LinearLayout layoutReivew, @Nullable LinearLayout layoutTitle,
            @NonNull TextView textMainContent, @NonNull TextView textMean) {
        this.rootView = rootView;
        this.arrowBtn = arrowBtn;
        this.containerNotiReview = containerNotiReview;
        this.imageType = imageType;
        this.layoutReivew = layoutReivew;
        this.layoutTitle = layoutTitle;
        this.textMainContent = textMainContent;
        this.textMean = textMean;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotiMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotiMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate from attaching. parent, if given, only shapes the root's
        // layout params, and the explicit addView below needs it non-null.
        View root = inflater.inflate(R.layout.noti_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotiMatchBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing required view.
        int id;
        missingId: {
            // Looked up before id is first set and never null-checked, so a missing arrow_btn
            // cannot reach the exception path.
            ImageView arrowBtn = ViewBindings.findChildViewById(rootView, R.id.arrow_btn);
            // Casts the root, so a root that is not a LinearLayout throws ClassCastException here
            // rather than the missing-view error.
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
            LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
            id = R.id.text_main_content;
            TextView textMainContent = ViewBindings.findChildViewById(rootView, id);
            if (textMainContent == null) {
                break missingId;
            }
            // Example: with image_type, layout_reivew and text_main_content present but text_mean
            // absent, id holds R.id.text_mean when the block is left, and the exception names it.
            id = R.id.text_mean;
            TextView textMean = ViewBindings.findChildViewById(rootView, id);
            if (textMean == null) {
                break missingId;
            }

            // Reached only when all four required children were found.
            return new NotiMatchBinding((LinearLayout) rootView, arrowBtn, containerNotiReview,
                    imageType, layoutReivew, layoutTitle, textMainContent, textMean);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
