/*
 * Binds the layout_adpopcorn_native_full_mediation layout, whose root is itself an
 * AdPopcornSSPNativeAd wrapping one included layout. inflate hands the root to bind, which finds
 * the included adpopcorn_native_ad_view child. That child is bound with
 * LayoutAdpopcornFullBinding, so the nested views are reached through adpopcornNativeAdView.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd;

import lib.page.core.R;

public final class LayoutAdpopcornNativeFullMediationBinding implements ViewBinding {
    @NonNull
    private final AdPopcornSSPNativeAd rootView;

    /**
     * Same object as rootView: bind casts the root rather than looking up a child.
     */
    @NonNull
    public final AdPopcornSSPNativeAd adpopcornNativeAd;

    @NonNull
    public final LayoutAdpopcornFullBinding adpopcornNativeAdView;

    private LayoutAdpopcornNativeFullMediationBinding(@NonNull AdPopcornSSPNativeAd rootView,
        @NonNull AdPopcornSSPNativeAd adpopcornNativeAd,
        @NonNull LayoutAdpopcornFullBinding adpopcornNativeAdView) {
        this.rootView = rootView;
        this.adpopcornNativeAd = adpopcornNativeAd;
        this.adpopcornNativeAdView = adpopcornNativeAdView;
    }

    @Override
    @NonNull
    public AdPopcornSSPNativeAd getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdpopcornNativeFullMediationBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdpopcornNativeFullMediationBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the root is added by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_adpopcorn_native_full_mediation, parent,
            false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdpopcornNativeFullMediationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        AdPopcornSSPNativeAd adpopcornNativeAd = (AdPopcornSSPNativeAd) rootView;

        int id = R.id.adpopcorn_native_ad_view;
        View adpopcornNativeAdView = ViewBindings.findChildViewById(rootView, id);
        // Only the include's own root is checked here; any missing view inside it is reported by
        // the nested bind instead.
        if (adpopcornNativeAdView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        }
        // The nested bind also casts this child to RelativeLayout, so the included layout's root
        // must be one.
        LayoutAdpopcornFullBinding binding = LayoutAdpopcornFullBinding.bind(adpopcornNativeAdView);
        LayoutAdpopcornNativeFullMediationBinding viewBinding = new LayoutAdpopcornNativeFullMediationBinding((AdPopcornSSPNativeAd) rootView, adpopcornNativeAd, binding);
        return viewBinding;
    }
}
