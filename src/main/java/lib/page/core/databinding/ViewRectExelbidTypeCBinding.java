/*
 * Declares the data binding type for view_rect_exelbid_type_c: eleven final view fields (two
 * Buttons, four TextViews, two ImageViews, two LinearLayouts and a RelativeLayout), set once by
 * the constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms. Those forms hand this layout id to ViewDataBinding.bind or inflateInternal
 * and cast what the library builds to this type.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class ViewRectExelbidTypeCBinding extends ViewDataBinding {
    @NonNull
    public final Button adClose;
    /**
     * A TextView, not an image view, so code filling it must set text.
     */
    @NonNull
    public final TextView adIcon;
    @NonNull
    public final RelativeLayout background;
    @NonNull
    public final TextView body;
    @NonNull
    public final Button cta;
    @NonNull
    public final LinearLayout fieldButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout infoField;
    @NonNull
    public final ImageView mediaView;
    @NonNull
    public final TextView primary;
    @NonNull
    public final TextView secondary;

    /**
     * Takes the views in alphabetical order of field name, not in layout order; the subclass reads
     * each one from its own slot.
     */
    public ViewRectExelbidTypeCBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adClose, TextView adIcon, RelativeLayout background, TextView body, Button cta, LinearLayout fieldButton, ImageView icon, LinearLayout infoField, ImageView mediaView, TextView primary, TextView secondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.background = background;
        this.body = body;
        this.cta = cta;
        this.fieldButton = fieldButton;
        this.icon = icon;
        this.infoField = infoField;
        this.mediaView = mediaView;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static ViewRectExelbidTypeCBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewRectExelbidTypeCBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is passed as the DataBindingComponent and may be null.
        return (ViewRectExelbidTypeCBinding) ViewDataBinding.bind(obj, view, R.layout.view_rect_exelbid_type_c);
    }

    @Deprecated
    @NonNull
    public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // inflateInternal inflates into viewGroup, attaches when z is true, and binds with obj.
        return (ViewRectExelbidTypeCBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_rect_exelbid_type_c, viewGroup, z, obj);
    }

    @NonNull
    public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewRectExelbidTypeCBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and no attaching.
        return (ViewRectExelbidTypeCBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_rect_exelbid_type_c, null, false, obj);
    }
}
