// Stand-in for Telvilia Ads SDK (not served on Maven Central): only the members this project calls.
package lib.page.core

import android.content.Context
import com.telvilia.ads.viewmodels.AdsViewModel

/** The SDK's interstitial contract under its minified name. */
interface su3 {
    fun bindViewModel(viewModel: AdsViewModel)
    fun dismiss()
    fun setListener(value: o7?)
    fun showAds(context: Context)
}

/** The SDK's interstitial listener under its minified name. */
interface o7 {
    fun onAdFailedToShow(error: k7)
}

/** The SDK's show error under its minified name. */
class k7(val cause: Throwable?, val message: String?)
