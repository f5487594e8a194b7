/*
 * Holds typed references to the bitbible restrict-banner layout: a ConstraintLayout root with the
 * btnAllow and textDesc and textTitle texts and the btnClose and imgSeq images. Both inflate
 * overloads inflate layout_restrict_bitbible_banner and pass the result to bind. bind resolves
 * every child by id and throws if one is absent. Only a fully resolved set of views ever reaches
 * the private constructor, and getRoot hands back the root for the caller to display.
 */
package lib.page.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.page.core.R;

/**
 * A binding is built only by bind, so a caller never sees a partly filled instance.
 */
public final class LayoutRestrictBitbibleBannerBinding
    implements ViewBinding
{
    @NonNull
    public final TextView btnAllow;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ImageView imgSeq;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textTitle;
    
    private LayoutRestrictBitbibleBannerBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView btnAllow, @NonNull final ImageView btnClose, @NonNull final ImageView imgSeq, @NonNull final TextView textDesc, @NonNull final TextView textTitle) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnClose = btnClose;
        this.imgSeq = imgSeq;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }
    
    /**
     * Each lookup runs only if the previous one succeeded, so the id left in the local variable is
     * the first missing child. For example, when text_desc is absent, the loop of checks stops
     * there and the message carries that resource's name even though text_title was never
     * searched. The cast at the end requires the passed view to be the ConstraintLayout root of
     * this layout.
     */
    @NonNull
    public static LayoutRestrictBitbibleBannerBinding bind(@NonNull final View view) {
        // holds the id of the child being looked up, reported if it is missing
        int id = R.id.btn_allow;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.btn_close;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.img_seq;
                final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.text_desc;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.text_title;
                        final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // All five children are non-null at this point, which matches the
                            // @NonNull contract on the fields.
                            return new LayoutRestrictBitbibleBannerBinding((ConstraintLayout)view, textView, imageView, imageView2, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static LayoutRestrictBitbibleBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached and without a parent, so the caller decides later where the root goes.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutRestrictBitbibleBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The inflater is called with false so that it returns the inflated root rather than the
        // parent. The parent, when given, still shapes the layout params.
        final View inflate = layoutInflater.inflate(R.layout.layout_restrict_bitbible_banner, viewGroup, false);
        // When attachment is requested, the root is added to viewGroup here, which must then be
        // non-null.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
