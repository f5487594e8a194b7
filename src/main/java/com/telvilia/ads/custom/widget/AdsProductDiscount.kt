/*
 * Shows the model's discount percentage, formatted by PriceFormat.discount.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telvilia.ads.R
import lib.page.core.PriceFormat
import lib.page.core.bindText

class AdsProductDiscount @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    TextView(context, attr, 0, R.style.AdsDiscountTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A missing model or discount passes null to bindText. Otherwise the discount is a
            // whole number from 0 to 99, as computed in AdsProductWidgetModel.
            bindText(this, value?.discount?.let {
                PriceFormat.discount(it, context)
            })
        }
}
