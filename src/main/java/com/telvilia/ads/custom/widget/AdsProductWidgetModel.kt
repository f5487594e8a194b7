/*
 * Derives the discount percentage from price and orgPrice.
 */
package com.telvilia.ads.custom.widget

import com.telvilia.ads.dto.AdsProduct

class AdsProductWidgetModel(val product: AdsProduct) {
    /**
     * With price 7000 and orgPrice 10000, the result is 100 × (1 − 0.7) = 30. Missing prices
     * become NaN, and an orgPrice of 0 gives a non-finite ratio, so both yield null. A price at or
     * above orgPrice gives a value of 0 or less, which is also null.
     */
    val discount = (
            100 * (1 - (product.price?.toDouble() ?: Double.NaN) / (product.orgPrice?.toDouble() ?: Double.NaN)))
        .takeIf { it.isFinite() && it > 0 && it < 100 }?.toInt()
}
