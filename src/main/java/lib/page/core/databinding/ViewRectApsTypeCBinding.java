/*
 * Declares the data binding type for the view_rect_aps_type_c layout: five final view fields, set
 * once by the constructor, plus static factories. Each bind and inflate overload ends in the data
 * binding library's ViewDataBinding.bind or inflateInternal with this layout id. The library
 * builds the binding for that layout, and the overload returns it cast to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which stays null unless
 * a default component was set.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class ViewRectApsTypeCBinding extends ViewDataBinding {
    @NonNull
    public final Button adClose;
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final LinearLayout fieldButton;
    @NonNull
    public final LinearLayout mediaView;
    @NonNull
    public final TextView secondary;

    /**
     * Called by a subclass with the views already resolved; _localFieldCount is the number of
     * observable fields the subclass watches, passed straight to ViewDataBinding.
     */
    public ViewRectApsTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adClose, RelativeLayout background, LinearLayout fieldButton, LinearLayout mediaView, TextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adClose = adClose;
        this.background = background;
        this.fieldButton = fieldButton;
        this.mediaView = mediaView;
        this.secondary = secondary;
    }

    public static ViewRectApsTypeCBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRectApsTypeCBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects which binding the library creates; obj is used as the
        // DataBindingComponent and may be null.
        return (ViewRectApsTypeCBinding) ViewDataBinding.bind(obj, view, R.layout.view_rect_aps_type_c);
    }

    @Deprecated
    @NonNull
    public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates the layout into viewGroup, attaching the root when z is true,
        // and binds the result with obj as the component.
        return (ViewRectApsTypeCBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_rect_aps_type_c, viewGroup, z, obj);
    }

    @NonNull
    public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRectApsTypeCBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same as the four-argument inflate with no parent and no attaching.
        return (ViewRectApsTypeCBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_rect_aps_type_c, null, false, obj);
    }
}
