/*
 * Wraps the custom toast layout. It inflates layout_custom_toast, uses the root CardView itself as
 * cardView, and finds img_view and toast_text by id. bind throws an exception naming the first of
 * the two ids it cannot find; otherwise it keeps the three views in final fields.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * 커스텀 토스트 레이아웃 바인딩 객체
 */
@SuppressWarnings("ALL")
public final class LayoutCustomToastBinding implements ViewBinding {

    // root View
    @NonNull
    private final CardView rootView;
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final TextView toastText;

    /**
     * Private, so it is reached only after bind has found both children.
     */
    private LayoutCustomToastBinding(@NonNull CardView rootView
            , @NonNull CardView cardView
            , @NonNull ImageView imgView
            , @NonNull TextView toastText
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imgView = imgView;
        this.toastText = toastText;
    }

    @NonNull
    public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the card is returned detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout parameters only. Adding the view to it is a separate step that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomToastBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast rather than searched for, so cardView is the same object as
            // rootView. A root that is not a CardView throws a ClassCastException before any id
            // lookup.
            CardView cardView = (CardView) rootView;
            // id is set before each search so that, on a break, it names the absent view. For
            // example, with img_view missing, toast_text is never looked up.
            id = R.id.img_view;
            ImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }
            id = R.id.toast_text;
            TextView toastText = ViewBindings.findChildViewById(rootView, id);
            if (toastText == null) {
                break missingId;
            }

            return new LayoutCustomToastBinding((CardView) rootView
                    , cardView
                    , imgView
                    , toastText
            );
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
