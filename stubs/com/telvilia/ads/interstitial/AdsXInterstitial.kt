// Stand-in for Telvilia Ads SDK (not served on Maven Central): only the members this project calls.
package com.telvilia.ads.interstitial

import android.content.Context
import com.telvilia.ads.custom.AdsNativeView
import com.telvilia.ads.viewmodels.AdsViewModel
import lib.page.core.k7
import lib.page.core.o7
import lib.page.core.su3

/** Shows nothing: there is never an ad, so showAds reports a failure to the listener. */
class AdsXInterstitial : su3 {
    private var listener: o7? = null
    private var contentView: AdsNativeView? = null

    fun setContentView(view: AdsNativeView?) {
        contentView = view
    }

    override fun bindViewModel(viewModel: AdsViewModel) {}

    override fun dismiss() {}

    override fun setListener(value: o7?) {
        listener = value
    }

    override fun showAds(context: Context) {
        listener?.onAdFailedToShow(k7(null, "no fill"))
    }
}
