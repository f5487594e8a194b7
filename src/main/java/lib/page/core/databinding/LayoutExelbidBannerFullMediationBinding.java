/*
 * Binds the views of a full-size banner mediation layout whose root is a ConstraintLayout: two
 * banner ad views, a nested MREC binding, a close button, a progress close button and an icon
 * label. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each required child by ID in a fixed order, wraps the nested container in its own binding, then
 * builds the immutable holder. Any lookup that comes back null aborts the whole bind with a
 * NullPointerException naming the missing ID, so a half-filled binding is never returned.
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

import com.kakao.adfit.ads.ba.BannerAdView;
import com.altelin.exelbid.ExelBidAdView;

import lib.page.core.R;

public final class LayoutExelbidBannerFullMediationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button adClose;

    @NonNull
    public final TextView adIcon;

    @NonNull
    public final BannerAdView adfitView;

    /**
     * Wraps the included container view; its own bind runs during this class's bind, so its child
     * fields are already resolved when this holder exists.
     */
    @NonNull
    public final LayoutDigitalTurbineMrecBinding digitalTurbineContainer;

    @NonNull
    public final ExelBidAdView exelbidView;

    @NonNull
    public final ImageButton progressCloseBtn;

    private LayoutExelbidBannerFullMediationBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull Button adClose, @NonNull TextView adIcon, @NonNull BannerAdView adfitView,
                                                    @NonNull LayoutDigitalTurbineMrecBinding digitalTurbineContainer,
                                                    @NonNull ExelBidAdView exelbidView, @NonNull ImageButton progressCloseBtn) {
        this.rootView = rootView;
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.adfitView = adfitView;
        this.digitalTurbineContainer = digitalTurbineContainer;
        this.exelbidView = exelbidView;
        this.progressCloseBtn = progressCloseBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExelbidBannerFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExelbidBannerFullMediationBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout parameters that suit parent's
        // type, and the addView below is the only attach, so the same root is bound either way;
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_exelbid_banner_full_mediation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExelbidBannerFullMediationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        // Breaking out of this labeled block skips the constructor and falls to the error path
        // with id still holding the failed lookup's ID; for example, if adfit_view is absent, the
        // first two lookups succeed, the third breaks, and the later views are never searched.
        missingId: {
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

            id = R.id.adfit_view;
            BannerAdView adfitView = ViewBindings.findChildViewById(rootView, id);
            if (adfitView == null) {
                break missingId;
            }

            id = R.id.digital_turbine_container;
            View digitalTurbineContainer = ViewBindings.findChildViewById(rootView, id);
            if (digitalTurbineContainer == null) {
                break missingId;
            }
            // The nested bind checks the container's own children and throws its own
            // NullPointerException naming the inner ID if one is missing, so the error may name a
            // view that is not in this layout's list.
            LayoutDigitalTurbineMrecBinding binding_digitalTurbineContainer = LayoutDigitalTurbineMrecBinding.bind(digitalTurbineContainer);

            id = R.id.exelbid_view;
            ExelBidAdView exelbidView = ViewBindings.findChildViewById(rootView, id);
            if (exelbidView == null) {
                break missingId;
            }

            id = R.id.progress_close_btn;
            ImageButton progressCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (progressCloseBtn == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // fails here with ClassCastException, after every lookup has succeeded.
            return new LayoutExelbidBannerFullMediationBinding((ConstraintLayout) rootView, adClose,
                    adIcon, adfitView, binding_digitalTurbineContainer, exelbidView, progressCloseBtn);
        }
        // getResourceName gives the full package:type/entry form of the ID, so the message points
        // at the exact view in the layout XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
