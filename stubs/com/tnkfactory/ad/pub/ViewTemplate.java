// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** View ids of a host layout that a native ad binds into; an id left unset keeps its part disabled. */
public class ViewTemplate {
    public boolean bindable = true;
    public int mainLayoutId;
    public int titleId, descId, ctaId, iconId, subTitleId, badgeId, labelId, infoIconId, ratingImageId, ratingTextId;
    public boolean titleEnabled, descEnabled, ctaEnabled, iconEnabled, subTitleEnabled, badgeEnabled, labelEnabled,
            infoIconEnabled, ratingImageEnabled, ratingTextEnabled;
    public List<Integer> clickViewIds = new ArrayList<>();

    public Drawable getRatingDrawable(float rating) {
        return RatingDrawables.createStarsDrawable(RatingDrawables.normalizeRating(rating, 5f, 0.5f), 5,
                Color.YELLOW, Color.LTGRAY, Color.TRANSPARENT);
    }
}
