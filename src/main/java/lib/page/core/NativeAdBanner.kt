/*
 * Shows a HyBid native ad inside a banner slot. attachActivity must come first because it
 * initializes the SDK with the app token when AdSdkChecker allows the unit, and createView returns
 * null until HyBid reports that it is initialized. createView inflates or reuses the layout,
 * caches its child views, attaches the layout hidden and starts a load request. On success, that
 * request's listener shows the layout and calls renderAd. renderAd fills in each field, or hides
 * it when the ad lacks it, loads images with Glide, and starts the tracking that release and pause
 * stop.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import lib.page.core.util.CLog
import net.pubnative.lite.sdk.HyBid
import net.pubnative.lite.sdk.models.NativeAd
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest

/**
 * The banner is also the NativeAd.Listener passed to startTracking, so clicks on the tracked
 * container reach handleClick through onAdClick.
 */
class NativeAdBanner(unitId: String, model: AdModel) :
    BaseBannerAd(unitId, model), NativeAd.Listener {
    /**
     * Set by renderAd so that pause and release can stop tracking; release also clears it.
     */
    private var nativeAd: NativeAd? = null

    /**
     * These views are cached from the layout in createView and stay null until then, which is why
     * renderAd reaches them only through safe calls.
     */
    private var adContainer: ViewGroup? = null
    private var iconView: ImageView? = null
    private var bannerView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var adChoicesContainer: FrameLayout? = null
    private var ctaButton: Button? = null

    override fun getNetworkName(): String {
        return "pubnative_n"
    }

    override fun createView(selfContainer: ViewGroup?): View? {
        super.createView(selfContainer)

        if (!HyBid.isInitialized()) {
            logError("NOT init SDK")
            return null
        }

        CLog.i("BannerPubNative_Native try to attach()!!")

        val adView: RelativeLayout
        // Reuses the view stored at the end of an earlier createView call, so a second call does
        // not inflate the layout again.
        if (view == null) {
            adView =
                LayoutInflater.from(AppContext.context).inflate(R.layout.view_native_pubnative, null) as RelativeLayout
        } else {
            adView = view as RelativeLayout
        }

        adContainer = adView.findViewById(R.id.ad_container)
        iconView = adView.findViewById(R.id.ad_icon)
        bannerView = adView.findViewById(R.id.ad_banner)
        titleView = adView.findViewById(R.id.ad_title)
        descriptionView = adView.findViewById(R.id.ad_description)
        adChoicesContainer = adView.findViewById(R.id.ad_choices)
        ctaButton = adView.findViewById(R.id.ad_call_to_action)

        attachBannerView(selfContainer, adView)
        // The layout is attached while GONE, so the slot stays empty until the request succeeds
        // and the listener makes it visible.
        adView.visibility = View.GONE

        val zoneId = getStringValue("pubnative_native_zone_id")
        // The listener keeps both the layout and this banner. On failure it hides the layout again
        // and logs the message.
        HyBidNativeAdRequest().load(zoneId, PubNativeRequestListener(adView, this))
        this.view = adView
        return adView
    }

    override fun release() {
        super.release()
        nativeAd?.stopTracking()
        nativeAd = null
    }

    override fun pause() {
        nativeAd?.stopTracking()
    }

    override fun onAdClick(ad: NativeAd?, view: View?) {
        CLog.d("onAdClick")
        handleClick()
    }

    override fun onAdImpression(ad: NativeAd?, view: View?) {
        // Impressions are only logged here, while clicks are forwarded to handleClick.
        CLog.d("onAdImpression")

    }

    private var appToken: String? = null
    private fun initSdk() {
        // When AdSdkChecker rejects the unit, the method returns before touching HyBid, and
        // sdkInitialized is left as it was.
        if (!AdSdkChecker.isAvailable(this.unitId)) {
            return
        }

        appToken = getStringValue("pubnative_app_token")
        // SDK init
        HyBid.initialize(appToken, activity!!.application)
        sdkInitialized = true
    }

    override fun attachActivity(activity: BaseActivity2): NativeAdBanner {
        super.attachActivity(activity)
        initSdk()
        return this
    }

    fun renderAd(ad: NativeAd) {
        nativeAd = ad

        // Missing text fields are set to INVISIBLE rather than GONE, so the layout keeps their
        // space.
        if (ad.title == null) {
            titleView?.visibility = View.INVISIBLE
        } else {
            titleView?.visibility = View.VISIBLE
            titleView?.text = ad.title
        }

        if (ad.description == null) {
            descriptionView?.visibility = View.INVISIBLE
        } else {
            descriptionView?.visibility = View.VISIBLE
            descriptionView?.text = ad.description
        }

        if (ad.callToActionText == null) {
            ctaButton?.visibility = View.INVISIBLE
        } else {
            ctaButton?.visibility = View.VISIBLE
            ctaButton?.text = ad.callToActionText
            ctaButton?.textSize = 10F
        }

        if (ad.bannerUrl == null) {
            bannerView?.visibility = View.INVISIBLE
        } else {
            bannerView?.visibility = View.VISIBLE

            // The properties are copied to locals so the null checks smart-cast. If the activity
            // is null or destroyed, Glide is skipped and the view stays visible but empty.
            val bannerViewT = bannerView
            val activityT = activity
            if (null != bannerViewT && null != activityT && !activityT.isDestroyed) {
                Glide.with(activityT)
                    .load(ad.bannerUrl)
                    .into(bannerViewT)
            }
        }

        if (ad.iconUrl == null) {
            iconView?.visibility = View.INVISIBLE
        } else {
            iconView?.visibility = View.VISIBLE

            val iconViewT = iconView
            val activityT = activity
            if (null != iconViewT && null != activityT && !activityT.isDestroyed) {
                Glide.with(activityT)
                    .load(ad.iconUrl)
                    .into(iconViewT)
            }
        }

        // The ad choices container is hidden when the ad gives no content-info view for this
        // activity; otherwise that view is added to it.
        if (ad.getContentInfo(activity) == null) {
            adChoicesContainer?.visibility = View.INVISIBLE
        } else {
            adChoicesContainer?.visibility = View.VISIBLE
            adChoicesContainer?.addView(ad.getContentInfo(activity))
        }

        // Tracking covers the whole ad container and reports to this banner, so onAdClick and
        // onAdImpression are delivered here.
        ad.startTracking(adContainer, this)
    }
}
