/*
 * Shows itself only when the product's rocketBadge is "CONDITIONAL_FREE" or "FREE".
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telvilia.ads.R
import lib.page.core.hideView
import lib.page.core.showView

class AdsProductFree @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    TextView(context, attr, 0, R.style.AdsFreeTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value

            val freeType = value?.product?.rocketBadge
            // Reads the same rocketBadge as AdsProductDeliverCharge. For one product, a value that
            // shows this view hides that icon, and the reverse.
            when (freeType) {
                "CONDITIONAL_FREE", "FREE" -> showView(this)
                else -> hideView(this)
            }
        }
}
