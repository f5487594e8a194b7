/*
 * Typed binding for the layout_taboola_320x480_mrec layout. It exposes four views by id: an
 * adClose button, an adIcon text, a LinearLayout named banner and an ImageButton named
 * progressCloseBtn. It declares no variables. bind and inflate go through the data-binding
 * runtime, which creates the concrete class and passes the views into the constructor already
 * resolved from the inflated tree.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;

public abstract class LayoutTaboola320x480MrecBinding extends ViewDataBinding
{
    /**
     * No binding expressions set these views, so their state comes only from the layout file or
     * from code holding this binding.
     */
    @NonNull
    public final Button adClose;
    @NonNull
    public final TextView adIcon;
    @NonNull
    public final LinearLayout banner;
    @NonNull
    public final ImageButton progressCloseBtn;
    
    /**
     * n is the number of observable local fields passed on to ViewDataBinding, and the
     * implementation passes 0.
     */
    public LayoutTaboola320x480MrecBinding(final Object o, final View view, final int n, final Button adClose, final TextView adIcon, final LinearLayout banner, final ImageButton progressCloseBtn) {
        super(o, view, n);
        this.adClose = adClose;
        this.adIcon = adIcon;
        this.banner = banner;
        this.progressCloseBtn = progressCloseBtn;
    }
    
    public static LayoutTaboola320x480MrecBinding bind(@NonNull final View view) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // registered.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutTaboola320x480MrecBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The runtime checks the view against this layout resource and builds its implementation,
        // which the cast assumes.
        return (LayoutTaboola320x480MrecBinding)ViewDataBinding.bind(o, view, R.layout.layout_taboola_320x480_mrec);
    }
    
    @NonNull
    public static LayoutTaboola320x480MrecBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutTaboola320x480MrecBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Only adds the default component. Parent and attach flag pass through unchanged.
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutTaboola320x480MrecBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // b goes to the inflater as attachToRoot. With true the root is added to viewGroup during
        // inflation.
        return (LayoutTaboola320x480MrecBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_taboola_320x480_mrec, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static LayoutTaboola320x480MrecBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // A null parent means the inflated root gets no container layout params and stays
        // detached.
        return (LayoutTaboola320x480MrecBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_taboola_320x480_mrec, null, false, o);
    }
}
