// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.tblnative;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class TBLRecommendationItem {
    public ImageView getThumbnailView(Context context) {
        return new ImageView(context);
    }

    public TextView getTitleView(Context context) {
        return new TextView(context);
    }

    public TextView getBrandingView(Context context) {
        return new TextView(context);
    }

    public TextView getDescriptionView(Context context) {
        return new TextView(context);
    }
}
