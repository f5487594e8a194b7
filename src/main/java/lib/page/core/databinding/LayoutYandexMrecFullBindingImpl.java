/*
 * Concrete binding for the same layout. It binds no data and only tracks whether the first pass
 * has run. mapBindings fills a five-slot array, with the root in slot 0 and the four id-registered
 * views in slots 1 to 4. The private constructor passes those slots to the parent in the order its
 * fields expect. executeBindings has nothing to apply and simply resets the dirty mask, which is
 * set by invalidateAll.
 */
package lib.page.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yandex.mobile.ads.banner.BannerAdView;

import lib.page.core.R;

public class LayoutYandexMrecFullBindingImpl extends LayoutYandexMrecFullBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    
    static {
        // Each id is given its array slot for mapBindings. R.id.banner_view takes slot 1, which
        // the constructor casts to BannerAdView.
        sViewsWithIds = new SparseIntArray();
        sIncludes = null;
        LayoutYandexMrecFullBindingImpl.sViewsWithIds.put(R.id.banner_view, 1);
        LayoutYandexMrecFullBindingImpl.sViewsWithIds.put(R.id.ad_icon, 2);
        LayoutYandexMrecFullBindingImpl.sViewsWithIds.put(R.id.progress_close_btn, 3);
        LayoutYandexMrecFullBindingImpl.sViewsWithIds.put(R.id.ad_close, 4);
    }
    
    public LayoutYandexMrecFullBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // A size of 5 is one root slot plus the four registered ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, LayoutYandexMrecFullBindingImpl.sIncludes, LayoutYandexMrecFullBindingImpl.sViewsWithIds));
    }
    private LayoutYandexMrecFullBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slots feed the arguments as 4, 2, 1, 3, matching the id table rather than the
        // declaration order.
        super(dataBindingComponent, view, 0, (Button)array[4], (TextView)array[2], (BannerAdView)array[1], (ImageButton)array[3]);
        // Begins at all ones, then invalidateAll narrows it to 1 and schedules the first rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)array[0];
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        // Clearing the mask is the whole bind pass, and it makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields exist, so this binding never becomes dirty after the first pass.
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
