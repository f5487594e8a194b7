/*
 * Binds the views of the layout_adpopcorn_full layout into typed fields so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one it
 * cannot find. The root must be a RelativeLayout, and that same root object backs both getRoot and
 * the apsspNativeAdView field.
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

public final class LayoutAdpopcornFullBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot and also stored in apsspNativeAdView.
     */
    @NonNull
    private final RelativeLayout rootView;

    // 전면광고
    @NonNull
    public final Button adClose;

    @NonNull
    public final ImageView adIcon;

    @NonNull
    public final Button apsspNativeAdCtatext1;

    @NonNull
    public final TextView apsspNativeAdDesc1;

    @NonNull
    public final ImageView apsspNativeAdIconImage1;

    @NonNull
    public final ImageView apsspNativeAdMainImage1;

    @NonNull
    public final TextView apsspNativeAdTitle1;

    /**
     * This is not a child lookup: bind assigns the root view itself here, so this field and
     * rootView refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout apsspNativeAdView;

    @NonNull
    public final LinearLayout fieldButton;

    @NonNull
    public final LinearLayout infoField;

    @NonNull
    public final ImageButton progressCloseBtn;

    @NonNull
    public final TextView secondary;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so each
     * field is non-null.
     */
    private LayoutAdpopcornFullBinding(@NonNull RelativeLayout rootView, @NonNull Button adClose,
        @NonNull ImageView adIcon, @NonNull Button apsspNativeAdCtatext1,
        @NonNull TextView apsspNativeAdDesc1, @NonNull ImageView apsspNativeAdIconImage1,
        @NonNull ImageView apsspNativeAdMainImage1, @NonNull TextView apsspNativeAdTitle1,
        @NonNull RelativeLayout apsspNativeAdView, @NonNull LinearLayout fieldButton,
        @NonNull LinearLayout infoField, @NonNull ImageButton progressCloseBtn,
        @NonNull TextView secondary) {
        this.rootView = rootView;
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.apsspNativeAdCtatext1 = apsspNativeAdCtatext1;
        this.apsspNativeAdDesc1 = apsspNativeAdDesc1;
        this.apsspNativeAdIconImage1 = apsspNativeAdIconImage1;
        this.apsspNativeAdMainImage1 = apsspNativeAdMainImage1;
        this.apsspNativeAdTitle1 = apsspNativeAdTitle1;
        this.apsspNativeAdView = apsspNativeAdView;
        this.fieldButton = fieldButton;
        this.infoField = infoField;
        this.progressCloseBtn = progressCloseBtn;
        this.secondary = secondary;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdpopcornFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdpopcornFullBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params; when attachToParent is true the root is added by addView, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.layout_adpopcorn_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases, so a layout that lacks a required id fails here at inflate
        // time.
        return bind(root);
    }

    @NonNull
    public static LayoutAdpopcornFullBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null the break
        // leaves the block with id still naming that missing view for the error below. Lookups run
        // in field order, so only the first missing id is reported; for example, if both ad_icon
        // and secondary are absent, the message names ad_icon.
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

            id = R.id.apssp_native_ad_ctatext1;
            Button apsspNativeAdCtatext1 = ViewBindings.findChildViewById(rootView, id);
            if (apsspNativeAdCtatext1 == null) {
                break missingId;
            }

            id = R.id.apssp_native_ad_desc1;
            TextView apsspNativeAdDesc1 = ViewBindings.findChildViewById(rootView, id);
            if (apsspNativeAdDesc1 == null) {
                break missingId;
            }

            id = R.id.apssp_native_ad_icon_image1;
            ImageView apsspNativeAdIconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (apsspNativeAdIconImage1 == null) {
                break missingId;
            }

            id = R.id.apssp_native_ad_main_image1;
            ImageView apsspNativeAdMainImage1 = ViewBindings.findChildViewById(rootView, id);
            if (apsspNativeAdMainImage1 == null) {
                break missingId;
            }

            id = R.id.apssp_native_ad_title1;
            TextView apsspNativeAdTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (apsspNativeAdTitle1 == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view error.
            RelativeLayout apsspNativeAdView = (RelativeLayout) rootView;

            id = R.id.field_button;
            LinearLayout fieldButton = ViewBindings.findChildViewById(rootView, id);
            if (fieldButton == null) {
                break missingId;
            }

            id = R.id.info_field;
            LinearLayout infoField = ViewBindings.findChildViewById(rootView, id);
            if (infoField == null) {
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

            // Reached only when every lookup found its view; this is the only return path out of
            // bind.
            return new LayoutAdpopcornFullBinding((RelativeLayout) rootView, adClose, adIcon,
                apsspNativeAdCtatext1, apsspNativeAdDesc1, apsspNativeAdIconImage1,
                apsspNativeAdMainImage1, apsspNativeAdTitle1, apsspNativeAdView, fieldButton,
                infoField, progressCloseBtn, secondary);
        }
        // getResourceName turns the numeric id into its full resource name, ending in id/ plus the
        // entry such as ad_close, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
