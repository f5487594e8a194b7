/*
 * Typed binding for the layout_yandex_mrec_full layout. It exposes an adClose button, an adIcon
 * text, a BannerAdView named bannerView, and a progressCloseBtn image button. There are no
 * bindable variables. The static bind and inflate overloads ask the data-binding runtime for this
 * layout resource, and the runtime constructs the implementation and supplies the views already
 * looked up.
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

import com.yandex.mobile.ads.banner.BannerAdView;

import lib.page.core.R;

public abstract class LayoutYandexMrecFullBinding extends ViewDataBinding
{
    /**
     * Set once in the constructor. Nothing in the binding writes to these views afterwards.
     */
    @NonNull
    public final Button adClose;
    @NonNull
    public final TextView adIcon;
    @NonNull
    public final BannerAdView bannerView;
    @NonNull
    public final ImageButton progressCloseBtn;
    
    /**
     * n is the observable field count for ViewDataBinding, and the implementation passes 0 because
     * it has none.
     */
    public LayoutYandexMrecFullBinding(final Object o, final View view, final int n, final Button adClose, final TextView adIcon, final BannerAdView bannerView, final ImageButton progressCloseBtn) {
        super(o, view, n);
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.bannerView = bannerView;
        this.progressCloseBtn = progressCloseBtn;
    }
    
    public static LayoutYandexMrecFullBinding bind(@NonNull final View view) {
        // Uses the default component from DataBindingUtil, which is null when none was registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutYandexMrecFullBinding bind(@NonNull final View view, @Nullable final Object o) {
        // Works only for a view inflated from layout_yandex_mrec_full, because the runtime picks
        // the implementation by layout id.
        return (LayoutYandexMrecFullBinding)ViewDataBinding.bind(o, view, R.layout.layout_yandex_mrec_full);
    }
    
    @NonNull
    public static LayoutYandexMrecFullBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutYandexMrecFullBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Forwards parent and attach flag unchanged and adds only the default component.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutYandexMrecFullBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // b reaches the inflater as attachToRoot, so attachment happens during inflation rather
        // than afterwards.
        return (LayoutYandexMrecFullBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_yandex_mrec_full, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static LayoutYandexMrecFullBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates detached with no parent, so the root has no container layout params.
        return (LayoutYandexMrecFullBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_yandex_mrec_full, null, false, o);
    }
}
