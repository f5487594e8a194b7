/*
 * Loads the product's main image and reports impressions and clicks to AdsTracker. Each assignment
 * starts a Glide load when imageMainPath is non-null, logs an impression for a non-null product
 * and registers this view as its click listener. onClick reads whatever model is current when the
 * click happens.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.telvilia.ads.R
import com.telvilia.ads.view.image.RoundImageView
import lib.page.core.AdsImageLoader
import lib.page.core.AdsTracker

class AdsProductMainImage @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    RoundImageView(context, attr, 0, R.style.AdsMainImageView),
    AdsWidgetProduct,
    View.OnClickListener {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value

            // A null path skips the load, so the earlier image stays shown.
            value?.product?.imageMainPath?.let {
                AdsImageLoader.load(context.let { Glide.with(it) }, it, this)
                    .placeholder(R.drawable.ic_ads_placeholder_loading)
                    .into(this)
            }

            // An impression is sent on every assignment, even when the same model is assigned
            // again.
            value?.product?.let { AdsTracker.impression(it) }
            setOnClickListener(this)
        }

    override fun onClick(v: View?) {
        adsProductWidgetModel?.product?.let { AdsTracker.click(it, context) }
    }
}
