/*
 * Loads a Yandex sticky banner into a given layout for the base banner flow. attachActivity stores
 * the activity and calls initSdk, which sets isInitialized. createView only builds and requests
 * the banner when that flag is true. The banner listener reports load, failure and clicks to the
 * base class and attaches the view once the ad has loaded; destroy tears the banner down.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog

class YandexBannerAd(
    unit: String,
    model: AdModels.AdModel
) : BaseBannerAd(unit, model) {
    override fun getNetworkName(): String = "yandex_new_banner"

    private var loadJob: Job? = null
    private var hostActivity: Context? = null

    override fun createView(layout: ViewGroup): View? {
        super.createView(layout)

        CLog.e("Attach Start : $isInitialized")
        // Without initialization, the base class is told through fail and no view is returned.
        if (!isInitialized) {
            CLog.e("Fail")
            fail("NOT init SDK")
            return null
        }

        if (isInitialized) {
            loadBanner(layout)
        } else {
            val start = System.currentTimeMillis()
            CLog.w("JDI222" + " : isInit false")
            loadJob = mActivity.lifecycleScope.launch(Dispatchers.IO) {
                // Poll every 500 ms, for at most two seconds, until the SDK reports it is ready
                while (!isInitialized && System.currentTimeMillis() - start < 2000) {
                    delay(500)
                    CLog.w("JDI222 : delay loop")
                }
                if (isInitialized) {
                    loadBanner(layout)
                } else {
                    if (!isActive) return@launch
                    if (System.currentTimeMillis() - start > 2000) {
                        CLog.w("JDI333" + " : fail init")
                        withContext(Dispatchers.Main) {
                            fail("Yandex Init Timeout")
                        }
                    }
                }
            }
        }

        // Normally this is the BannerAdView that loadBanner just created, returned before its ad
        // has loaded; it is attached to the layout only in onAdLoaded.
        return adView
    }

    override fun attachActivity(activity: BaseActivity2?): YandexBannerAd {
        super.attachActivity(activity)
        this.hostActivity = activity
        initSdk()
        return this
    }

    /**
     * The flag is set before MobileAds.initialize completes, so a createView right after
     * attachActivity goes straight to loadBanner; the completion callback sets it again.
     */
    fun initSdk() {
        isInitialized = true
        CLog.e("Init Start")
        MobileAds.initialize(mActivity) { isInitialized = true }
    }

    /**
     * Each call creates a new BannerAdView and replaces adView with it.
     */
    fun loadBanner(layout: ViewGroup) {
        try {
            val bannerAdView = BannerAdView(mActivity)
            adView = bannerAdView
            val unitId = getConfigValue("yandex_banner_unit_id")
            CLog.e("UnitId : $unitId")

            // An unmeasured layout reports width 0, so the screen width is used instead.
            val adWidthPixel = layout.width.takeIf { it != 0 }
                ?: layout.resources.displayMetrics.widthPixels
            // Pixels are divided by density first; for example, 1080 px at density 3.0 gives 360
            // before BaseSpec.toDp.
            val adWidth = BaseSpec.toDp(adWidthPixel / layout.resources.displayMetrics.density)

            bannerAdView.apply {
                setAdSize(BannerAdSize.stickySize(mActivity, adWidth))
                setAdUnitId(unitId)
                setBannerAdEventListener(object : BannerAdEventListener {
                    override fun onAdLoaded() {
                        // If the activity is gone or destroyed by the time the ad arrives, the
                        // banner is destroyed and neither onLoaded nor attachView runs.
                        val currentActivity: Activity? = mActivity
                        if (currentActivity == null || currentActivity.isDestroyed) {
                            CLog.e("Destroy : $mActivity")
                            bannerAdView.destroy()
                            return
                        }
                        onLoaded()

                        attachView(layout, bannerAdView)
                    }

                    override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                        fail(adRequestError.description)
                    }

                    override fun onAdClicked() {
                        this@YandexBannerAd.onAdClicked()
                    }

                    override fun onLeftApplication() {
                        CLog.e("onLeftApplication")
                    }

                    override fun onReturnedToApplication() {
                        CLog.e("onReturnedToApplication")
                    }

                    override fun onImpression(impressionData: ImpressionData?) {
                        CLog.i("onImpression : $impressionData")
                    }

                })
            }


            // Uses a default request; the outcome comes only through the listener above.
            bannerAdView.loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            // Any exception while building or requesting the banner is reported through fail with
            // its message, which may be null.
            fail(e.message)
        }
    }

    /**
     * adView is destroyed only when it is a BannerAdView, and this happens before the base class
     * cleanup runs.
     */
    override fun destroy() {
        (adView as? BannerAdView)?.destroy()
        super.destroy()
    }
}
