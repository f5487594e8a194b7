/*
 * Gives typed access to the eleven views of the layout_pubmatic_native_full layout, which is built
 * on a POBNativeAdMediumTemplateView, and provides static factories for the binding. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * their deprecated counterparts. Those counterparts pass the layout resource to ViewDataBinding.
 * LayoutPubmaticNativeFullBindingImpl supplies the views, and there background is the layout's
 * root view.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pubmatic.sdk.nativead.views.POBNativeAdMediumTemplateView;

import lib.page.core.R;

public abstract class LayoutPubmaticNativeFullBinding extends ViewDataBinding {

    @NonNull
    public final Button adClose;
    @NonNull
    public final ImageView adIcon;
    /**
     * Holds the layout's root, which the subclass takes from slot 0 of the mapped array rather
     * than finding it by id.
     */
    @NonNull
    public final POBNativeAdMediumTemplateView background;
    @NonNull
    public final Button ctaText;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout fieldButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoField;
    @NonNull
    public final ImageView mainImage;
    @NonNull
    public final TextView secondary;
    @NonNull
    public final TextView title;

    /**
     * The parameters follow field order, which is alphabetical and differs from the slot order the
     * subclass uses. Swapping two arguments of the same type, such as the TextViews title,
     * secondary and description, would still compile but would bind the wrong views.
     */
    public LayoutPubmaticNativeFullBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button adClose, ImageView adIcon,
            POBNativeAdMediumTemplateView background, Button ctaText, TextView description,
            LinearLayout fieldButton, ImageView iconImage, LinearLayout infoField,
            ImageView mainImage, TextView secondary, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.background = background;
        this.ctaText = ctaText;
        this.description = description;
        this.fieldButton = fieldButton;
        this.iconImage = iconImage;
        this.infoField = infoField;
        this.mainImage = mainImage;
        this.secondary = secondary;
        this.title = title;
    }

    @NonNull
    public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the same result as the four-argument form called with DataBindingUtil's default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pubmatic_native_full, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPubmaticNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root's layout_ attributes take effect only once the
        // caller adds it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pubmatic_native_full, null, false, component);
    }

    public static LayoutPubmaticNativeFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPubmaticNativeFullBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast succeeds only when view is the root of an inflated layout_pubmatic_native_full.
        return (LayoutPubmaticNativeFullBinding)bind(component, view, R.layout.layout_pubmatic_native_full);
    }
}
