/*
 * Binds the layout_pubnative_banner_full layout with plain view binding. bind finds five child
 * views by id under a ConstraintLayout root, among them two HyBidMRectAdView instances, and
 * exposes them as final fields. inflate always inflates detached, adds the root to the parent
 * itself when asked, and then passes the root to bind. bind checks the ids in a fixed order and
 * either builds the binding or throws an exception naming the first id it could not find.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

import net.pubnative.lite.sdk.views.HyBidMRectAdView;

public final class LayoutPubnativeBannerFullBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button adClose;

    @NonNull
    public final TextView adIcon;

    @NonNull
    public final HyBidMRectAdView banner;

    @NonNull
    public final HyBidMRectAdView mrecBanner;

    @NonNull
    public final ImageButton progressCloseBtn;

    private LayoutPubnativeBannerFullBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button adClose, @NonNull TextView adIcon, @NonNull HyBidMRectAdView banner,
            @NonNull HyBidMRectAdView mrecBanner, @NonNull ImageButton progressCloseBtn) {
        this.rootView = rootView;
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.banner = banner;
        this.mrecBanner = mrecBanner;
        this.progressCloseBtn = progressCloseBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPubnativeBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not applied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPubnativeBannerFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root rather than parent,
        // which bind needs, and the root is added afterwards. If attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_pubnative_banner_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPubnativeBannerFullBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor call and fall through to
        // the error path, with id still holding the missing view's id.
        missingId: {
            // id is assigned before each lookup. For example, a missing mrec_banner leaves id
            // equal to R.id.mrec_banner for the message.
            id = R.id.ad_close;
            Button adClose = ViewBindings.findChildViewById(rootView, id);
            if (adClose == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            TextView adIcon = ViewBindings.findChildViewById(rootView, id);
            if (adIcon == null) {
                break missingId;
            }

            id = R.id.banner;
            HyBidMRectAdView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.mrec_banner;
            HyBidMRectAdView mrecBanner = ViewBindings.findChildViewById(rootView, id);
            if (mrecBanner == null) {
                break missingId;
            }

            id = R.id.progress_close_btn;
            ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (progressCloseBtn == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout, and any other root type fails with
            // ClassCastException.
            return new LayoutPubnativeBannerFullBinding((ConstraintLayout) rootView, adClose,
                    adIcon, banner, mrecBanner, progressCloseBtn);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
