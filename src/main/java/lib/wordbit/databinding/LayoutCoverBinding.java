/*
 * Wraps the cover layout. It inflates layout_cover and collects four child views by id plus the
 * root, which it keeps both as rootView and as layoutCover. bind checks bg_cover_guide, icon_down,
 * image_triangle and layout_cover_guide in that order and throws an exception naming the first one
 * that is absent. The root itself needs no lookup.
 */
package lib.wordbit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.wordbit.R;

/**
 * 커버 레이아웃 바인딩 객체
 */
@SuppressWarnings("ALL")
public final class LayoutCoverBinding implements ViewBinding {

    // ROOT VIEW
    @NonNull
    private final RelativeLayout rootView;
    // views
    @NonNull
    public final RelativeLayout bgCoverGuide;
    @NonNull
    public final ImageView iconDown;
    @NonNull
    public final ImageView imageTriangle;
    @NonNull
    public final RelativeLayout layoutCover;
    @NonNull
    public final LinearLayout layoutCoverGuide;

    /**
     * Private, so it is reached only from bind after every lookup has returned a view.
     */
    private LayoutCoverBinding(@NonNull RelativeLayout rootView
            , @NonNull RelativeLayout bgCoverGuide
            , @NonNull ImageView iconDown
            , @NonNull ImageView imageTriangle
            , @NonNull RelativeLayout layoutCover
            , @NonNull LinearLayout layoutCoverGuide
    ) {
        this.rootView = rootView;
        this.bgCoverGuide = bgCoverGuide;
        this.iconDown = iconDown;
        this.imageTriangle = imageTriangle;
        this.layoutCover = layoutCover;
        this.layoutCoverGuide = layoutCoverGuide;
    }

    @NonNull
    public static LayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens next and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCoverBinding bind(@NonNull View rootView) {
        // Set before each search, so after a break it names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.bg_cover_guide;
            // Returns null when no descendant of the root has the id, which sends control to the
            // exception below.
            RelativeLayout bgCoverGuide = ViewBindings.findChildViewById(rootView, id);
            if (bgCoverGuide == null) {
                break missingId;
            }
            id = R.id.icon_down;
            ImageView iconDown = ViewBindings.findChildViewById(rootView, id);
            if (iconDown == null) {
                break missingId;
            }
            id = R.id.image_triangle;
            ImageView imageTriangle = ViewBindings.findChildViewById(rootView, id);
            if (imageTriangle == null) {
                break missingId;
            }

            // layoutCover is the root cast rather than looked up, so it can never be missing. The
            // rootView and layoutCover fields therefore point to the same object, and a root that
            // is not a RelativeLayout fails here with a ClassCastException.
            RelativeLayout layoutCover = (RelativeLayout) rootView;

            // Checked last, so a layout missing both icon_down and layout_cover_guide reports only
            // icon_down.
            id = R.id.layout_cover_guide;
            LinearLayout layoutCoverGuide = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoverGuide == null) {
                break missingId;
            }

            return new LayoutCoverBinding((RelativeLayout) rootView
                    , bgCoverGuide
                    , iconDown
                    , imageTriangle
                    , layoutCover
                    , layoutCoverGuide
            );
        }
        // Converts the numeric id to its resource name so the message shows a readable entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
