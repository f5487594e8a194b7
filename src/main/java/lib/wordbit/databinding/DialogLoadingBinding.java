/*
 * Gives typed access to the loading dialog's notification icon, Lottie animation, step progress
 * view and comment text, with the root cast to LinearLayout. The inflate overloads build the
 * layout and hand it to bind. bind checks the four children in a fixed order and throws on the
 * first one absent, so a returned binding always has every field set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.funrisestudio.stepprogress.StepProgressView;

import lib.wordbit.R;

/**
 * A view binding implementation.
 */
public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconNoti;

    @NonNull
    public final LottieAnimationView lottieComplete;

    @NonNull
    public final StepProgressView stepProgress;

    @NonNull
    public final TextView textComment;

    private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNoti,
            @NonNull LottieAnimationView lottieComplete, @NonNull StepProgressView stepProgress,
            @NonNull TextView textComment) {
        this.rootView = rootView;
        this.iconNoti = iconNoti;
        this.lottieComplete = lottieComplete;
        this.stepProgress = stepProgress;
        this.textComment = textComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards makes root the layout's own top view
        // rather than the parent. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order icon_noti, lottie_complete, step_progress, text_comment. For
        // example, if step_progress is absent, id still holds R.id.step_progress at the break and
        // the message names it, even when text_comment is also missing.
        missingId: {
            id = R.id.icon_noti;
            ImageView iconNoti = ViewBindings.findChildViewById(rootView, id);
            if (iconNoti == null) {
                break missingId;
            }

            id = R.id.lottie_complete;
            LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
            if (lottieComplete == null) {
                break missingId;
            }

            id = R.id.step_progress;
            StepProgressView stepProgress = ViewBindings.findChildViewById(rootView, id);
            if (stepProgress == null) {
                break missingId;
            }

            id = R.id.text_comment;
            TextView textComment = ViewBindings.findChildViewById(rootView, id);
            if (textComment == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new DialogLoadingBinding((LinearLayout) rootView, iconNoti, lottieComplete,
                    stepProgress, textComment);
        }
        // Turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
