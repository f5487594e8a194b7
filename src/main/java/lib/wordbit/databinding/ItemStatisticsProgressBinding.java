/*
 * Holds typed references to the progress bar and the two text views of the statistics progress
 * item layout. It also offers static factories that build a binding either by inflating that
 * layout or by attaching to a view already inflated from it. Each factory passes either the
 * default binding component from DataBindingUtil or one the caller supplies. All of them end in
 * ViewDataBinding's bind or inflateInternal with R.layout.item_statistics_progress, which returns
 * a concrete subclass that fills the three fields. The fields are final, so a binding points at
 * the same views for its whole life.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

/**
 * Statistics 의 진도표시 item 바인딩 객체
 */
@SuppressWarnings("ALL")
public abstract class ItemStatisticsProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView textRatio;
    @NonNull
    public final TextView textTitle;

    /**
     * Called by subclasses with the views already located in _root. _localFieldCount is the number
     * of observable fields the subclass will track.
     */
    public ItemStatisticsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progress
            , TextView textRatio
            , TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.textRatio = textRatio;
        this.textTitle = textTitle;
    }

    /**
     * Attaches to a view already inflated from item_statistics_progress, using the default binding
     * component.
     */
    public static ItemStatisticsProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters, and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated in favor of using {@link #bind(View)}.
     */
    @Deprecated
    public static ItemStatisticsProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the concrete binding class for this layout. The cast
        // holds only when the view really came from item_statistics_progress.
        return (ItemStatisticsProgressBinding) bind(component, view, R.layout.item_statistics_progress);
    }

    /**
     * This version is deprecated in favor of using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot,
                                                        @Nullable Object component) {
        // Inflates and binds in one step, so the returned binding already holds the three views.
        return (ItemStatisticsProgressBinding) inflateInternal(inflater, R.layout.item_statistics_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated in favor of using {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ItemStatisticsProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a parent and
        // stays detached until the caller adds it somewhere.
        return (ItemStatisticsProgressBinding) inflateInternal(inflater, R.layout.item_statistics_progress, null, false, component);
    }
}
