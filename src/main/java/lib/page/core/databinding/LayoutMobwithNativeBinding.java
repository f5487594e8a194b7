/*
 * Binds a native ad layout with a FrameLayout root: title and description text, a go text view,
 * ad, info and logo image views, and two FrameLayout containers for info and media. inflate
 * produces the root, and bind resolves all eight children by ID in a fixed order before building
 * the holder. A caller gets either every field set or a NullPointerException naming the first
 * missing ID.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutMobwithNativeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as TextView, so the view with this ID must be a TextView or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView buttonGo;

    @NonNull
    public final ImageView imageViewAD;

    @NonNull
    public final ImageView imageViewInfo;

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final FrameLayout infoViewLayout;

    @NonNull
    public final FrameLayout mediaContainerView;

    @NonNull
    public final TextView textViewDesc;

    @NonNull
    public final TextView textViewTitle;

    private LayoutMobwithNativeBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonGo,
                                       @NonNull ImageView imageViewAD, @NonNull ImageView imageViewInfo,
                                       @NonNull ImageView imageViewLogo, @NonNull FrameLayout infoViewLayout,
                                       @NonNull FrameLayout mediaContainerView, @NonNull TextView textViewDesc,
                                       @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.buttonGo = buttonGo;
        this.imageViewAD = imageViewAD;
        this.imageViewInfo = imageViewInfo;
        this.imageViewLogo = imageViewLogo;
        this.infoViewLayout = infoViewLayout;
        this.mediaContainerView = mediaContainerView;
        this.textViewDesc = textViewDesc;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMobwithNativeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMobwithNativeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching gives the root parent-typed layout parameters;
        // only the addView below attaches it, and that needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_mobwith_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMobwithNativeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // Lookups run from buttonGo to textViewTitle. If both imageViewLogo and textViewDesc are
        // absent, the error names imageViewLogo because it is searched first and the block is left
        // at once.
        missingId: {
            id = R.id.buttonGo;
            TextView buttonGo = ViewBindings.findChildViewById(rootView, id);
            if (buttonGo == null) {
                break missingId;
            }

            id = R.id.imageViewAD;
            ImageView imageViewAD = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAD == null) {
                break missingId;
            }

            id = R.id.imageViewInfo;
            ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfo == null) {
                break missingId;
            }

            id = R.id.imageViewLogo;
            ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLogo == null) {
                break missingId;
            }

            id = R.id.infoViewLayout;
            FrameLayout infoViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoViewLayout == null) {
                break missingId;
            }

            id = R.id.mediaContainerView;
            FrameLayout mediaContainerView = ViewBindings.findChildViewById(rootView, id);
            if (mediaContainerView == null) {
                break missingId;
            }

            id = R.id.textViewDesc;
            TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewDesc == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root is never looked up by ID; it must itself be a FrameLayout or this cast
            // throws ClassCastException, which happens only after all eight lookups succeed.
            return new LayoutMobwithNativeBinding((FrameLayout) rootView, buttonGo, imageViewAD,
                    imageViewInfo, imageViewLogo, infoViewLayout, mediaContainerView, textViewDesc,
                    textViewTitle);
        }
        // Only reached through a break, so id is always the ID of a null lookup; getResourceName
        // turns it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
