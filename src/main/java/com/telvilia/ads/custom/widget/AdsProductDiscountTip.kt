/*
 * Shows or hides itself on the same condition as AdsProductOriginalPrice: whether the model has a
 * discount.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.telvilia.ads.R
import lib.page.core.hideView
import lib.page.core.showView

class AdsProductDiscountTip @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    TextView(context, attr, 0, R.style.AdsDiscountTipTextView),
    AdsWidgetProduct {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value

            // Only null hides the view. A discount that truncated to 0 is not null, so it still
            // shows.
            if (value?.discount == null) {
                hideView(this)
            } else {
                showView(this)
            }
        }
}
