/*
 * Gives typed access to the icon notification dialog's ImageView and Lottie animation view, with
 * the root as a LinearLayout. Both inflate overloads build the layout and then route through bind,
 * which looks up each child by ID and throws as soon as one is missing.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import lib.wordbit.R;

/**
 * A view binding implementation.
 */
public final class DialogIconNotiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconNoti;

    @NonNull
    public final LottieAnimationView lottieComplete;

    private DialogIconNotiBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNoti,
            @NonNull LottieAnimationView lottieComplete) {
        this.rootView = rootView;
        this.iconNoti = iconNoti;
        this.lottieComplete = lottieComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIconNotiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIconNotiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so root is the layout's own top
        // view rather than the parent. If attachToParent is true and parent is null, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_icon_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIconNotiBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so when a break leaves the block, id names the
        // first missing view. The order is icon_noti, then lottie_complete.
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

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new DialogIconNotiBinding((LinearLayout) rootView, iconNoti, lottieComplete);
        }
        // Turns the numeric ID into its resource name so the exception message names the view; for
        // example, a missing lottie_complete is reported by its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
