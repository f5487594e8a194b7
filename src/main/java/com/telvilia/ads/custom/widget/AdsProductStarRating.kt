/*
 * Passes the product's rating count and average to setStarRatingAutoVisible, inherited from
 * AdsStarRating.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import com.telvilia.ads.R

class AdsProductStarRating @JvmOverloads constructor (context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) :
    AdsStarRating(context, attr, defStyleAttr, R.style.AdsStarRating), AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value

            // A null model or product makes no call, so the stars keep their previous state.
            value?.product?.let {
                setStarRatingAutoVisible(it.ratingCount, it.ratingAverage)
            }
        }
}
