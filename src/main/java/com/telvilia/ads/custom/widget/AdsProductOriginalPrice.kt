/*
 * Shows the pre-discount price, only when the model has a discount.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telvilia.ads.R
import lib.page.core.PriceFormat
import lib.page.core.bindText
import lib.page.core.hideView
import lib.page.core.showView

class AdsProductOriginalPrice @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    TextView(context, attr, 0, R.style.AdsOriginalPriceTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null orgPrice makes the ratio NaN and the discount null. A non-null discount
            // therefore means orgPrice was non-null when the discount was computed. The smart cast
            // lets the code read value.product directly.
            if (value?.discount == null) {
                hideView(this)
            } else {
                bindText(this, value.product.orgPrice?.let {
                    PriceFormat.price(it, context)
                })
                showView(this)
            }
        }
}
