/*
 * Binds a full-screen native ad layout with a RelativeLayout root: primary, secondary and body
 * text, a call-to-action button, icon and media image views, two LinearLayout containers, and two
 * close controls. inflate produces the root and bind resolves every child by ID in declaration
 * order before constructing the holder, so callers get either a fully populated binding or a
 * NullPointerException naming the first missing view. The native mediation binding in this package
 * reuses this class by calling bind on an included container instead of inflating.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutExelbidNativeFullBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button adClose;

    @NonNull
    public final ImageView adIcon;

    /**
     * Refers to the same object as the root; bind takes it from the root cast, not from an ID
     * lookup.
     */
    @NonNull
    public final RelativeLayout background;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button cta;

    @NonNull
    public final LinearLayout fieldButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout infoField;

    @NonNull
    public final ImageView mediaView;

    @NonNull
    public final TextView primary;

    @NonNull
    public final ImageButton progressCloseBtn;

    @NonNull
    public final TextView secondary;

    private LayoutExelbidNativeFullBinding(@NonNull RelativeLayout rootView, @NonNull Button adClose,
                                           @NonNull ImageView adIcon, @NonNull RelativeLayout background, @NonNull TextView body,
                                           @NonNull Button cta, @NonNull LinearLayout fieldButton, @NonNull ImageView icon,
                                           @NonNull LinearLayout infoField, @NonNull ImageView mediaView, @NonNull TextView primary,
                                           @NonNull ImageButton progressCloseBtn, @NonNull TextView secondary) {
        this.rootView = rootView;
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.fieldButton = fieldButton;
        this.icon = icon;
        this.infoField = infoField;
        this.mediaView = mediaView;
        this.primary = primary;
        this.progressCloseBtn = progressCloseBtn;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExelbidNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExelbidNativeFullBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from
        // parent's type; the manual addView below is the only attach. Passing attachToParent true
        // with a null parent throws there.
        View root = inflater.inflate(R.layout.layout_exelbid_native_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExelbidNativeFullBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // Eleven children are looked up, from ad_close to secondary; the first null one breaks out
        // with id left on it, so a layout missing both cta and icon reports only cta, the earlier
        // lookup.
        missingId: {
            id = R.id.ad_close;
            Button adClose = ViewBindings.findChildViewById(rootView, id);
            if (adClose == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            // background is not searched for: it is the root view cast to RelativeLayout, so the
            // background field and getRoot() return the same instance and no ID check guards it. A
            // root of another type throws ClassCastException here, after only ad_close and ad_icon
            // have been looked up.
            RelativeLayout background = (RelativeLayout) rootView;

            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.cta;
            Button cta = ViewBindings.findChildViewById(rootView, id);
            if (cta == null) {
                break missingId;
            }

            id = R.id.field_button;
            LinearLayout fieldButton = ViewBindings.findChildViewById(rootView, id);
            if (fieldButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.info_field;
            LinearLayout infoField = ViewBindings.findChildViewById(rootView, id);
            if (infoField == null) {
                break missingId;
            }

            id = R.id.media_view;
            ImageView mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.primary;
            TextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.progress_close_btn;
            ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (progressCloseBtn == null) {
                break missingId;
            }

            id = R.id.secondary;
            TextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            // The second cast of the root cannot fail once the background cast above has passed.
            return new LayoutExelbidNativeFullBinding((RelativeLayout) rootView, adClose, adIcon,
                    background, body, cta, fieldButton, icon, infoField, mediaView, primary,
                    progressCloseBtn, secondary);
        }
        // Only reached through a break, so id is the ID of a null lookup; the lookup order above
        // decides which name appears when several views are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
