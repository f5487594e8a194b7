/*
 * Declares the data-binding view holder for the hanja writer dialog: a close button, the root
 * RelativeLayout and a WebView, each assigned once by the constructor. Every static factory ends
 * in ViewDataBinding.bind or inflateInternal with R.layout.dialog_hanja_writer, and the result is
 * cast to this type. The overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent().
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lib.wordbit.R;

public abstract class DialogHanjaWriterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button closeBtn;
    @NonNull
    public final android.widget.RelativeLayout outField;
    @NonNull
    public final WebView writerLayout;

    /**
     * Stores the views handed in by the implementation subclass. _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    public DialogHanjaWriterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeBtn, android.widget.RelativeLayout outField, WebView writerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.outField = outField;
        this.writerLayout = writerLayout;
    }

    public static DialogHanjaWriterBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Defaults the component and delegates to the four-argument overload, passing root and
        // attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHanjaWriterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to construct for this view tree.
        return (DialogHanjaWriterBinding) ViewDataBinding.bind(component, view, R.layout.dialog_hanja_writer);
    }

    @Deprecated
    @NonNull
    public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogHanjaWriterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hanja_writer, root,
                attachToRoot, component);
    }

    @NonNull
    public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogHanjaWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return (DialogHanjaWriterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hanja_writer, null,
                false, component);
    }
}
