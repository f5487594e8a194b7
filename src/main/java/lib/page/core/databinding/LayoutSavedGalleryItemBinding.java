/*
 * Declares the typed binding for the saved-gallery item layout, with two bindable variables: a
 * PhotoItem called data and a GalleryViewModel called vm. The static bind and inflate overloads go
 * through the data-binding runtime for layout_saved_gallery_item, which builds the concrete
 * subclass. The setters are abstract, so that subclass marks what changed and schedules a rebind.
 * The getters return whatever was last set, which is null before any setter is called.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.page.core.R;
import lib.page.core.gallery.GalleryViewModel;
import lib.page.core.PhotoItem;

public abstract class LayoutSavedGalleryItemBinding extends ViewDataBinding
{
    /**
     * The implementation's setter writes this field, and the bind pass reads its path to load the
     * image.
     */
    @Bindable
    protected PhotoItem mData;
    /**
     * Held so that a click on the item can hand the current data to this model.
     */
    @Bindable
    protected GalleryViewModel mVm;
    
    public LayoutSavedGalleryItemBinding(final Object o, final View view, final int n) {
        super(o, view, n);
    }
    
    /**
     * Uses DataBindingUtil's default component, which is null unless the app registered one.
     */
    public static LayoutSavedGalleryItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static LayoutSavedGalleryItemBinding bind(@NonNull final View view, @Nullable final Object o) {
        // The runtime matches the view to this layout id and creates the implementation class,
        // which is what the cast relies on.
        return (LayoutSavedGalleryItemBinding)ViewDataBinding.bind(o, view, R.layout.layout_saved_gallery_item);
    }
    
    @NonNull
    public static LayoutSavedGalleryItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LayoutSavedGalleryItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static LayoutSavedGalleryItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b, @Nullable final Object o) {
        // The b flag is passed to the inflater as attachToRoot.
        return (LayoutSavedGalleryItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_saved_gallery_item, viewGroup, b, o);
    }
    
    @Deprecated
    @NonNull
    public static LayoutSavedGalleryItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object o) {
        // Inflates with no parent and without attaching.
        return (LayoutSavedGalleryItemBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_saved_gallery_item, null, false, o);
    }
    
    @Nullable
    public PhotoItem getData() {
        return this.mData;
    }
    
    @Nullable
    public GalleryViewModel getVm() {
        return this.mVm;
    }
    
    public abstract void setData(@Nullable final PhotoItem p0);
    
    public abstract void setVm(@Nullable final GalleryViewModel p0);
}
