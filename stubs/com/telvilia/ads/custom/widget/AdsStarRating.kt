// Stand-in for the Telvilia ads SDK (not served on Maven Central): only the members this project calls.
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

open class AdsStarRating(context: Context, attr: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    RatingBar(context, attr, defStyleAttr, defStyleRes) {

    /** Shows the average as stars when there is at least one rating, else hides the view. */
    fun setStarRatingAutoVisible(ratingCount: Int?, ratingAverage: Double?) {
        if (ratingCount == null || ratingCount <= 0 || ratingAverage == null) {
            visibility = GONE
        } else {
            rating = ratingAverage.toFloat()
            visibility = VISIBLE
        }
    }
}
