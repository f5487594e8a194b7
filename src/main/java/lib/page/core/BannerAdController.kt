/*
 * Shows a Vungle banner inside the ad container managed by BaseBannerAd. createView starts the
 * chain: it initializes the Vungle SDK if needed, loadBanner requests the placement, and on load
 * showBanner builds the VungleBanner, stores it as adView, adds it to adContainer and renders it.
 * Each step runs in SDK callbacks, so the banner appears after createView returns. Load failures
 * go to onLoadError, while start and click events go to onAdStarted and onAdClicked.
 */
package lib.page.core

import android.view.View
import android.view.ViewGroup
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.VungleBanner
import com.vungle.warren.error.VungleException
import lib.page.core.util.CLog

class BannerAdController(unit : String, model : AdModel) : BaseBannerAd(unit, model){

    private var bannerView : VungleBanner? = null

    fun onPrepare() {

    }
    override fun getNetworkName(): String {
        return "a_vungle"
    }

    override fun createView(layout: ViewGroup): View? {
        super.createView(layout)
        // Skips all SDK work when the host activity is closing; an activity must already be
        // attached, since the init call below uses activity!!.
        if (activity?.isFinishing == true) return null

        val vungleAppId = readMeta("vungle_app_id")
        // The SDK is initialized only when it is not yet initialized. loadBanner can also run
        // again whenever the SDK reports an auto-cached ad.
        if (!Vungle.isInitialized()) {
            Vungle.init(vungleAppId, activity!!.applicationContext, object : InitCallback {
                override fun onSuccess() {
                    CLog.d("ADLOG","VUNGLE INIT!!")
                    loadBanner()
                }

                override fun onError(exception: VungleException?) {
                    // A null exception is dropped, so onLoadError is not called in that case.
                    if (exception != null) {
                        onLoadError(exception.localizedMessage)
                    }
                }

                override fun onAutoCacheAdAvailable(adId: String?) {
                    loadBanner()
                }
            })
        } else {
            loadBanner()
        }

        // This returns whatever banner exists at this moment; a newly loaded banner is attached
        // later through addAdView in showBanner.
        return bannerView
    }

    override fun attachActivity(activity: BaseActivity2): BannerAdController {
        super.attachActivity(activity)
        onPrepare()
        return this
    }

    fun loadBanner() {
        // Without a placement id in the metadata, the load is silently skipped.
        val bannerId = readMeta("vungle_placement_id") ?: return
        val bannerConfig = BannerAdConfig()
        bannerConfig.adSize = AdConfig.AdSize.BANNER
        bannerConfig.setMuted(true)

        // The same id and config go on to showBanner, so the banner is built with the settings it
        // was loaded with.
        Banners.loadBanner(bannerId, bannerConfig, object : LoadAdCallback {
            override fun onAdLoad(id: String?) {
                CLog.d("ADLOG", "VUNGLE LOADED!!")
                showBanner(bannerId, bannerConfig)
            }

            override fun onError(id: String?, exception: VungleException?) {
                if (exception != null) {
                    CLog.d("ADLOG","LOAD_ERROR")
                    onLoadError(exception.localizedMessage)
                }
            }
        })
    }

    fun showBanner(bannerId: String, bannerConfig: BannerAdConfig) {
        val bannerSize = AdConfig.AdSize.BANNER
        // Playability is checked with the same BANNER size that loadBanner set in the config.
        if (Banners.canPlayAd(bannerId, bannerSize)) {
            CLog.d("ADLOG", "VUNGLE CAN PLAY!!")
            bannerView = Banners.getBanner(bannerId, bannerConfig, object : PlayAdCallback {
                override fun creativeId(id: String?) {

                }

                override fun onAdStart(id: String?) {
                    CLog.d("ADLOG", "VUNGLE AD START!!")
                    onAdStarted()
                }

                override fun onAdEnd(id: String?) {
                    CLog.d("ADLOG", "VUNGLE onAdEnd!!")
                }

                override fun onAdEnd(id: String?, completed: Boolean, isCtaClicked: Boolean) {
                    CLog.d("ADLOG", "VUNGLE onAdEnd!!")
                }

                override fun onAdClick(id: String?) {
                    onAdClicked()
                }

                override fun onAdRewarded(id: String?) {

                }

                override fun onAdLeftApplication(id: String?) {
                    CLog.d("ADLOG", "VUNGLE onAdLeftApplication!!")
                }

                override fun onError(id: String?, exception: VungleException?) {

                }

                override fun onAdViewed(id: String?) {
                    CLog.d("ADLOG", "VUNGLE onAdViewed!!")
                }

            })
            bannerView?.let {
                adView = it
                // SDK lifecycle handling is turned off, so destroy below is what releases the ad.
                it.disableLifeCycleManagement(true)
                addAdView(adContainer, bannerView)
                bannerView?.renderAd()
            }
        }
    }

    override fun destroy() {
        super.destroy()
        // After super.destroy, the SDK banner is released and the reference cleared.
        bannerView?.destroyAd()
        bannerView = null
    }
}
