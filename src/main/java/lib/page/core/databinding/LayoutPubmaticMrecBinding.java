/*
 * Gives typed access to the four views of the layout_pubmatic_mrec layout: a close button, an icon
 * label, a POBBannerView and a progress close button. Each inflate or bind overload without a
 * component argument reads DataBindingUtil's default component and forwards to its deprecated
 * twin, which hands R.layout.layout_pubmatic_mrec to ViewDataBinding. The fields are final and are
 * set once, by LayoutPubmaticMrecBindingImpl through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pubmatic.sdk.openwrap.banner.POBBannerView;

import lib.page.core.R;

public abstract class LayoutPubmaticMrecBinding extends ViewDataBinding {

    @NonNull
    public final Button adClose;
    @NonNull
    public final TextView adIcon;
    @NonNull
    public final POBBannerView banner;
    @NonNull
    public final ImageButton progressCloseBtn;

    /**
     * Receives views that the subclass has already found and cast, and passes _localFieldCount
     * through to ViewDataBinding unchanged.
     */
    public LayoutPubmaticMrecBinding(Object _bindingComponent, View _root, int _localFieldCount, Button adClose,
        TextView adIcon, POBBannerView banner, ImageButton progressCloseBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.banner = banner;
        this.progressCloseBtn = progressCloseBtn;
    }

    @NonNull
    public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Gives the same result as the four-argument form called with DataBindingUtil's default
        // component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pubmatic_mrec, parent, attachToParent, component);
    }

    @NonNull
    public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutPubmaticMrecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's layout_ attributes are not applied, and the caller must
        // add the returned root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_pubmatic_mrec, null, false, component);
    }

    public static LayoutPubmaticMrecBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPubmaticMrecBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of an inflated layout_pubmatic_mrec.
        return (LayoutPubmaticMrecBinding)bind(component, view, R.layout.layout_pubmatic_mrec);
    }
}
