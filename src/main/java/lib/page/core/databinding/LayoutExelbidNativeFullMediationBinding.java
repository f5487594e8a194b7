/*
 * Binds a native mediation layout whose ConstraintLayout root holds two slots: a FrameLayout
 * container and an included full native ad layout bound through LayoutExelbidNativeFullBinding.
 * bind resolves the FrameLayout first, then the included container, and delegates the included
 * layout's children to the nested binding. If either container or any nested view is absent, a
 * NullPointerException names the missing ID.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

public final class LayoutExelbidNativeFullMediationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This binding only exposes the FrameLayout and places no child in it.
     */
    @NonNull
    public final FrameLayout adfitNativeContainer;

    @NonNull
    public final LayoutExelbidNativeFullBinding exelbidNativeContainer;

    private LayoutExelbidNativeFullMediationBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull FrameLayout adfitNativeContainer,
                                                    @NonNull LayoutExelbidNativeFullBinding exelbidNativeContainer) {
        this.rootView = rootView;
        this.adfitNativeContainer = adfitNativeContainer;
        this.exelbidNativeContainer = exelbidNativeContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExelbidNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExelbidNativeFullMediationBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent, and attachment happens only via addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_exelbid_native_full_mediation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExelbidNativeFullMediationBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.adfit_native_container;
            FrameLayout adfitNativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (adfitNativeContainer == null) {
                break missingId;
            }

            id = R.id.exelbid_native_container;
            View exelbidNativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (exelbidNativeContainer == null) {
                break missingId;
            }
            // A failure inside the nested bind surfaces from this line with the inner view's ID;
            // for example, a missing cta is reported as cta, not as exelbid_native_container.
            LayoutExelbidNativeFullBinding binding_exelbidNativeContainer = LayoutExelbidNativeFullBinding.bind(exelbidNativeContainer);

            return new LayoutExelbidNativeFullMediationBinding((ConstraintLayout) rootView,
                    adfitNativeContainer, binding_exelbidNativeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
