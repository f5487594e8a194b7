/*
 * Connects a HyBid native-ad request back to its banner. On success it shows the prepared view,
 * renders the ad and only then reports it as loaded. On failure it hides the view and logs the
 * error message, which may be null.
 */
package lib.page.core

import android.view.View
import android.widget.RelativeLayout
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

class PubNativeRequestListener(
    private val adView: RelativeLayout,
    private val banner: NativeAdBanner
) : HyBidNativeAdRequest.RequestListener {
    override fun onRequestSuccess(ad: NativeAd) {
        adView.visibility = View.VISIBLE
        banner.renderAd(ad)
        banner.onAdLoaded()
    }

    override fun onRequestFail(throwable: Throwable?) {
        adView.visibility = View.GONE
        banner.logError(throwable?.message)
    }
}
