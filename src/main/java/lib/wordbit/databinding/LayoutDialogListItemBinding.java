/*
 * Holds the image view and two text views of the dialog list item layout, and provides static
 * factories that inflate layout_dialog_list_item or attach to a view already inflated from it.
 * Every factory reaches ViewDataBinding's bind or inflateInternal with that layout id. Each one
 * passes either the default component from DataBindingUtil or a caller-supplied one. The library
 * returns a concrete subclass that has located the three views and passed them to the constructor,
 * where they are kept in final fields.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * 레이아웃 다이얼로그 작성 시 List item 레이아웃 바인딩 객체
 */
@SuppressWarnings("ALL")
public abstract class LayoutDialogListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgItem;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtTitle;

    /**
     * Used by subclasses, which locate the views in _root first. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    public LayoutDialogListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imgItem
            , TextView txtContent
            , TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgItem = imgItem;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    /**
     * Attaches to an already-inflated item view with the default binding component.
     */
    public static LayoutDialogListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated in favor of using {@link #bind(View)}.
     */
    @Deprecated
    public static LayoutDialogListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from layout_dialog_list_item, since the layout
        // id decides which binding class the library builds.
        return (LayoutDialogListItemBinding) bind(component, view, R.layout.layout_dialog_list_item);
    }

    /**
     * This version is deprecated in favor of using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // Inflates and binds in one call, so the returned binding's fields are already set.
        return (LayoutDialogListItemBinding) inflateInternal(inflater, R.layout.layout_dialog_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated in favor of using {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static LayoutDialogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the root detached and without parent layout
        // parameters.
        return (LayoutDialogListItemBinding) inflateInternal(inflater, R.layout.layout_dialog_list_item, null, false, component);
    }
}
