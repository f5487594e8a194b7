// Stand-in for the Telvilia ads SDK (not served on Maven Central): only the members this project calls.
package com.telvilia.ads.dto

class AdsProduct(
    val title: String? = null,
    val price: Long? = null,
    val orgPrice: Long? = null,
    val imageMainPath: String? = null,
    val rocketBadge: String? = null,
    val ratingCount: Int? = null,
    val ratingAverage: Double? = null,
)
