/*
 * Shows the formatted current price, or hides itself.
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

class AdsProductPrice @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    TextView(context, attr, 0, R.style.AdsPriceTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // PriceFormat.price receives the price even when it is null. A null result, for
            // example from a missing model, falls through to hideView, and any other result is
            // bound and shown.
            PriceFormat.price(value?.product?.price, context)?.also {
                bindText(this, it)
                showView(this)
                Unit
            } ?: hideView(this)
        }
}
