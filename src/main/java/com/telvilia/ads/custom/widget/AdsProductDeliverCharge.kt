/*
 * Shows a delivery badge icon chosen from the product's rocketBadge, or hides itself.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.telvilia.ads.R
import lib.page.core.hideView
import lib.page.core.showView

class AdsProductDeliverCharge @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    ImageView(context, attr, 0, R.style.AdsDeliverChargeImageView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value

            val badgeType = value?.product?.rocketBadge
            // "FRESH" and "ROCKET" each set their own drawable and show the view. Any other value
            // hides it, including null from a missing model or product, and the last drawable is
            // left set.
            when (badgeType) {
                "FRESH" -> {
                    setImageDrawable(context.getDrawable(R.drawable.ic_ads_fresh))
                    showView(this)
                }
                "ROCKET" -> {
                    setImageDrawable(context.getDrawable(R.drawable.ic_ads_rocket_logo_pdp_hc))
                    showView(this)
                }
                else -> {
                    hideView(this)
                }
            }
        }
}
