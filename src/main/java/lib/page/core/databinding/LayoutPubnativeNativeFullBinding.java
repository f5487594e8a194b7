/*
 * Gives typed access to the twelve views of the layout_pubnative_native_full layout, including a
 * FrameLayout ad choices slot and a RelativeLayout background, and provides static factories for
 * the binding. Overloads without a component argument read DataBindingUtil's default component and
 * forward to their deprecated counterparts. Those counterparts hand
 * R.layout.layout_pubnative_native_full to ViewDataBinding. LayoutPubnativeNativeFullBindingImpl
 * fills the fields once, and in that subclass background is the root view.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutPubnativeNativeFullBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adChoices;
    @NonNull
    public final Button adClose;
    @NonNull
    public final TextView adIcon;
    /**
     * Holds the layout's root, which the subclass takes from slot 0 of the mapped array and not
     * through an id lookup.
     */
    @NonNull
    public final RelativeLayout background;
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
     * The parameters follow field order, which is alphabetical and differs from the subclass's
     * slot order. Swapping two arguments of the same type, such as adClose and ctaText, would
     * compile but attach the wrong buttons.
     */
    public LayoutPubnativeNativeFullBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout adChoices, Button adClose, TextView adIcon,
            RelativeLayout background, Button ctaText, TextView description,
            LinearLayout fieldButton, ImageView iconImage, LinearLayout infoField,
            ImageView mainImage, TextView secondary, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoices = adChoices;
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
    public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the same result as the four-argument overload called with DataBindingUtil's
        // default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pubnative_native_full, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPubnativeNativeFullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds the root to a container and
        // its layout_ attributes apply only then.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pubnative_native_full, null, false, component);
    }

    public static LayoutPubnativeNativeFullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPubnativeNativeFullBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when view is the root of an inflated layout_pubnative_native_full.
        return (LayoutPubnativeNativeFullBinding)bind(component, view, R.layout.layout_pubnative_native_full);
    }
}
