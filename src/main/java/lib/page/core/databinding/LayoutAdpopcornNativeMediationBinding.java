/*
 * Binds the layout_adpopcorn_native_mediation layout: a RelativeLayout root holding one native ad
 * view per mediation source, three of them included layouts with their own binding classes.
 * inflate passes the root to bind, which looks up the six children in field order and binds each
 * include as soon as it is found. Any missing view, at this level or inside an include, aborts
 * binding with a NullPointerException that names it.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvilia.ads.custom.AdsNativeView;
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;
import com.kakao.adfit.ads.na.AdFitNativeAdView;

import lib.page.core.R;

public final class LayoutAdpopcornNativeMediationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    // Mediation용
    @NonNull
    public final AdFitNativeAdView adFitNativeAdView;

    /**
     * Unlike in LayoutAdpopcornNativeFullMediationBinding, this is a child found by id rather than
     * the root, so it is a separate object from rootView.
     */
    @NonNull
    public final AdPopcornSSPNativeAd adpopcornNativeAd;

    // Mediation용
    @NonNull
    public final LayoutAdpopcornBinding adpopcornNativeAdView;

    // Mediation용
    @NonNull
    public final LayoutApplovinNativeBinding applovinNativeAdView;

    // Mediation용
    @NonNull
    public final AdsNativeView coupangNativeAdView;

    // Mediation용
    @NonNull
    public final LayoutPangleNativeFromAdpopcornBinding pangleNativeAdView;

    /**
     * Called only from bind with every view and nested binding already resolved, so each field is
     * non-null.
     */
    private LayoutAdpopcornNativeMediationBinding(@NonNull RelativeLayout rootView,
        @NonNull AdFitNativeAdView adFitNativeAdView,
        @NonNull AdPopcornSSPNativeAd adpopcornNativeAd,
        @NonNull LayoutAdpopcornBinding adpopcornNativeAdView,
        @NonNull LayoutApplovinNativeBinding applovinNativeAdView,
        @NonNull AdsNativeView coupangNativeAdView,
        @NonNull LayoutPangleNativeFromAdpopcornBinding pangleNativeAdView) {
        this.rootView = rootView;
        this.adFitNativeAdView = adFitNativeAdView;
        this.adpopcornNativeAd = adpopcornNativeAd;
        this.adpopcornNativeAdView = adpopcornNativeAdView;
        this.applovinNativeAdView = applovinNativeAdView;
        this.coupangNativeAdView = coupangNativeAdView;
        this.pangleNativeAdView = pangleNativeAdView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdpopcornNativeMediationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdpopcornNativeMediationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_adpopcorn_native_mediation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdpopcornNativeMediationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup so that a break leaves it naming the missing view for the
        // message built after the block.
        missingId: {
            id = R.id.adFitNativeAdView;
            AdFitNativeAdView adFitNativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (adFitNativeAdView == null) {
                break missingId;
            }

            id = R.id.adpopcorn_native_ad;
            AdPopcornSSPNativeAd adpopcornNativeAd = ViewBindings.findChildViewById(rootView, id);
            if (adpopcornNativeAd == null) {
                break missingId;
            }

            id = R.id.adpopcorn_native_ad_view;
            // Fetched as a plain View because only the include's root is needed here; its typed
            // children come from the nested binding.
            View adpopcornNativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (adpopcornNativeAdView == null) {
                break missingId;
            }
            // The nested bind throws on its own if a view inside this include is missing, so later
            // ids at this level are then never checked.
            LayoutAdpopcornBinding binding = LayoutAdpopcornBinding.bind(adpopcornNativeAdView);

            id = R.id.applovin_native_ad_view;
            View applovinNativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (applovinNativeAdView == null) {
                break missingId;
            }
            // Same pattern as the previous include: the nested binding validates the children of
            // applovin_native_ad_view.
            LayoutApplovinNativeBinding binding_1 = LayoutApplovinNativeBinding.bind(applovinNativeAdView);

            id = R.id.coupang_native_ad_view;
            AdsNativeView coupangNativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (coupangNativeAdView == null) {
                break missingId;
            }

            id = R.id.pangle_native_ad_view;
            View pangleNativeAdView = ViewBindings.findChildViewById(rootView, id);
            if (pangleNativeAdView == null) {
                break missingId;
            }
            // Last of the three includes; once it binds, every required view has been found.
            LayoutPangleNativeFromAdpopcornBinding binding_2 = LayoutPangleNativeFromAdpopcornBinding.bind(pangleNativeAdView);

            LayoutAdpopcornNativeMediationBinding viewBinding = new LayoutAdpopcornNativeMediationBinding((RelativeLayout) rootView, adFitNativeAdView, adpopcornNativeAd, binding, binding_1, coupangNativeAdView, binding_2);
            return viewBinding;
        }
        // Reached only through a break; getResourceName turns id into a readable name, such as one
        // ending in id/adFitNativeAdView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
