/*
 * Shows the product title, logs an impression on each assignment, and reports clicks to
 * AdsTracker.
 */
package com.telvilia.ads.custom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.telvilia.ads.R
import lib.page.core.AdsTracker

class AdsProductTitle @JvmOverloads constructor (context: Context, attr: AttributeSet? = null) :
    TextView(context, attr, 0, R.style.AdsTitleTextView),
    AdsWidgetProduct,
    View.OnClickListener {

    override var adsProductWidgetModel: AdsProductWidgetModel? = null
        set(value) {
            field = value
            // A null model or product sets the text to null, which clears the title.
            text = value?.product?.title
            setOnClickListener(this)
            // A container holding both this view and AdsProductMainImage reports two impressions
            // per model assignment.
            value?.product?.let { AdsTracker.impression(it) }
        }

    override fun onClick(v: View?) {
        adsProductWidgetModel?.product?.let { AdsTracker.click(it, context) }
    }
}
