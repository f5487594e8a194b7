/*
 * Binds the restrict-banner layout's views to typed fields: the ConstraintLayout root, the
 * btnAllow text, the btnClose and imgSeq images, and the textDesc and textTitle texts. Both
 * inflate overloads end in bind, which looks up each child by id and then builds the holder
 * through the private constructor. A caller can also pass an already inflated view straight to
 * bind. getRoot returns the root view that the caller places in its hierarchy.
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
 * Every field is final and set only in the private constructor, so a binding keeps the views that
 * bind found and never re-resolves them.
 */
public final class LayoutRestrictBannerBinding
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
    
    private LayoutRestrictBannerBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView btnAllow, @NonNull final ImageView btnClose, @NonNull final ImageView imgSeq, @NonNull final TextView textDesc, @NonNull final TextView textTitle) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnClose = btnClose;
        this.imgSeq = imgSeq;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }
    
    /**
     * Children are looked up in a fixed order, and the first one missing stops the lookup. For
     * example, if btn_allow and btn_close exist but img_seq does not, the exception message names
     * the img_seq resource. The view must itself be the layout's ConstraintLayout root, because it
     * is cast directly once all children are found.
     */
    @NonNull
    public static LayoutRestrictBannerBinding bind(@NonNull final View view) {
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
                            // This line is reached only when all five lookups returned a view.
                            return new LayoutRestrictBannerBinding((ConstraintLayout)view, textView, imageView, imageView2, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static LayoutRestrictBannerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static LayoutRestrictBannerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here, even when a parent is given. The parent still
        // supplies layout params, and LayoutInflater returns the inflated root itself, which is
        // what bind needs. With true it would return the parent instead.
        final View inflate = layoutInflater.inflate(R.layout.layout_restrict_banner, viewGroup, false);
        // Attachment is done by hand after inflation, so a true flag needs a non-null viewGroup.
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
