/*
 * Binds a layout that is a single NativeAdLayout from the com.facebook.ads library, exposing that
 * one view both as the root and as the banner container field.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;

import lib.page.core.R;

public final class LayoutFacebookBinding implements ViewBinding {
    @NonNull
    private final NativeAdLayout rootView;

    @NonNull
    public final NativeAdLayout nativeBannerAdContainer;

    private LayoutFacebookBinding(@NonNull NativeAdLayout rootView,
                                  @NonNull NativeAdLayout nativeBannerAdContainer) {
        this.rootView = rootView;
        this.nativeBannerAdContainer = nativeBannerAdContainer;
    }

    @Override
    @NonNull
    public NativeAdLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFacebookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFacebookBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_facebook, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFacebookBinding bind(@NonNull View rootView) {
        // This explicit check takes the place of the ID lookups other bindings here use: with no
        // children to find, a null root is the only failure apart from a wrong root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The container is the root itself, so nativeBannerAdContainer and getRoot() are one
        // instance, and a root that is not a NativeAdLayout fails here with ClassCastException.
        NativeAdLayout nativeBannerAdContainer = (NativeAdLayout) rootView;

        return new LayoutFacebookBinding((NativeAdLayout) rootView, nativeBannerAdContainer);
    }
}
