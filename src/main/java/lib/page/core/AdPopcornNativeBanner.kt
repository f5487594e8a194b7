/*
 * Loads an AdPopcorn SSP native ad into an inflated mediation layout and reports load, click and
 * failure through the BaseAdView notify methods. attach2 reads the placement key first. createView
 * binds at once when the SDK is already initialized; otherwise it starts SDK init and races it
 * against a 2-second coroutine that reports a timeout. bindAndLoad sets up a view binder for each
 * mediated network, starts a second timeout coroutine held in loadJob, registers the event
 * listener and then calls loadAd. cancelLoadJob runs on success, on failure and on destroy: it
 * stops that timeout and drops the native ad reference.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdFitViewBinder
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder
import com.igaworks.ssp.part.nativead.binder.CoupangViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog

class AdPopcornNativeBanner(unit: String, model: AdModels.AdModel): BaseAdView(unit, model) {
    /**
     * Timeout coroutine started by bindAndLoad. Cancelling it ends its delay loop before the
     * isActive check, so a load result that has already been reported is not followed by a timeout
     * failure.
     */
    var loadJob: Job? = null
    private var placementId: String? = null
    private var nativeAd: AdPopcornSSPNativeAd? = null

    /**
     * Root of the inflated mediation layout. bindAndLoad adds it to the container and stores it as
     * mAdView.
     */
    var layout: RelativeLayout? = null

    /**
     * Reads the placement id before createView runs, so bindAndLoad has a value to pass to
     * setPlacementId.
     */
    override fun attach2(activity: BaseActivity2): AdPopcornNativeBanner {
        super.attach2(activity)
        loadPlacementId()
        return this
    }

    /**
     * On the not-yet-initialized path, this returns before the init callback runs. It hands back
     * mAdView as it stood at that moment; the layout is added to the container later, inside
     * bindAndLoad.
     */
    override fun createView(container: ViewGroup): View? {
        super.createView(container)

        val startTime = System.currentTimeMillis()
        val isInit = AdPopcornSSP.isInitialized(mActivity)

        if (isInit) {
            CLog.w("isInit true")
            // Inflates only when no view exists yet, so a repeated call reuses the existing layout
            // and native ad.
            if (mAdView == null) {
                layout = LayoutInflater.from(mActivity)
                    .inflate(R.layout.layout_adpopcorn_native_mediation, null) as RelativeLayout

                nativeAd = layout?.findViewById(R.id.adpopcorn_native_ad)
            }

            bindAndLoad(container)

        } else {
            CLog.w("isInit false")
            // Reports a failure if the SDK has not finished initializing within 2 seconds
            val cancelJob = mActivity.lifecycleScope.launch(Dispatchers.Default) {

                // Polls every 500 ms. Example: if the SDK becomes ready at 700 ms, the check at
                // about 1000 ms ends the loop. The elapsed check below then fails, so no failure
                // is reported.
                while (!AdPopcornSSP.isInitialized(mActivity) && System.currentTimeMillis() - startTime < 2000) {
                    delay(500)
                    CLog.w("JDI222 : delay loop")
                }

                // isActive turns false once the init callback cancels this job. The strict
                // comparison also means the loop can exit at exactly 2000 ms without reporting
                // anything.
                if (isActive && System.currentTimeMillis() - startTime > 2000) {
                    CLog.w("JDI333 : fail init")
                    // The failure is delivered on the main thread, although the polling ran on
                    // Dispatchers.Default.
                    withContext(Dispatchers.Main) {
                        notifyFailed(errorMsg = "AdPopcorn Mediation Timeout")
                    }
                }
            }

            AdPopcornSSP.init(mActivity) {

                // An init callback that arrives after 2 seconds is ignored, because the watchdog
                // above handles that case.
                if (System.currentTimeMillis() - startTime > 2000) {
                    CLog.w("JDI444 : TimeOut")
                    return@init
                }
                CLog.e("Init Time : ${System.currentTimeMillis() - startTime}")

                // lifecycleScope runs on the main dispatcher, so inflation and binding happen on
                // the UI thread and stop when the activity's lifecycle ends.
                mActivity.lifecycleScope.launch {

                    if (mAdView == null) {
                        val inflater = LayoutInflater.from(mActivity)
                        val view = inflater.inflate(R.layout.layout_adpopcorn_native_mediation, null)
                        layout = view as RelativeLayout

                        nativeAd = layout?.findViewById(R.id.adpopcorn_native_ad)
                    }

                    // The watchdog is cancelled before binding, so it cannot report an init
                    // timeout while the load is under way.
                    cancelJob.cancel()

                    bindAndLoad(container)
                }
            }
        }

        return mAdView
    }

    /**
     * Expects layout to have been inflated already. Each binder maps one network's own layout ids,
     * so the SDK can render whichever mediated network fills the request.
     */
    fun bindAndLoad(container: ViewGroup) {
        if (nativeAd == null) nativeAd = layout?.findViewById(R.id.adpopcorn_native_ad)
        val aDPopcornSSPViewBinder = AdPopcornSSPViewBinder.Builder(R.id.apssp_native_ad_view)
            .iconImageViewId(R.id.apssp_native_ad_icon_image1)
            .descViewId(R.id.apssp_native_ad_desc1)
            .mainImageViewId(R.id.apssp_native_ad_main_image1)
            .titleViewId(R.id.apssp_native_ad_title1)
            .callToActionId(R.id.apssp_native_ad_ctatext1)
            .build()
        val adFitViewBinder = AdFitViewBinder.Builder(R.id.adFitNativeAdView, R.layout.layout_adfit_native_by_adpopcorn)
            .titleViewId(R.id.adfit_title)
            .bodyViewId(R.id.adfit_desc)
            .profileIconViewId(R.id.profileIconView)
            .callToActionButtonId(R.id.adfit_button)
            .mediaViewId(R.id.adfit_main_image)
            .testMode(false)
            .build()
        val pangleBinder = PangleViewBinder.Builder(R.id.pangle_native_ad_view, R.layout.layout_pangle_native_from_adpopcorn)
            .titleViewId(R.id.ad_title)
            .descriptionViewId(R.id.ad_desc)
            .iconViewId(R.id.ad_icon)
            .mediaViewId(R.id.ad_video)
            .creativeButtonViewId(R.id.creative_btn)
            .build()
        val appLovinBinder = AppLovinMaxViewBinder.Builder(R.id.applovin_native_ad_view, R.layout.layout_applovin_native)
            .titleViewId(R.id.ad_title)
            .bodyViewId(R.id.ad_desc)
            .iconViewId(R.id.ad_image)
            .mediaViewId(R.id.ad_video)
            .ctaViewId(R.id.creative_btn)
            .build()
        val coupangBinder = CoupangViewBinder.Builder(R.id.coupang_native_ad_view, R.layout.layout_coupang_native)
            .logoViewId(R.id.ad_icon)
            .callToActionViewId(R.id.call_to_action)
            .mainImageViewId(R.id.main_image)
            .priceViewId(R.id.price)
            .titleViewId(R.id.title)
            .build()

        CLog.e("JDI_0409", "Init : $this")
        isInit = true // Super 함수 내 isInit 변수 변경

        CLog.i("BannerAdPopcorn_N try to attach()!!   $placementId ${Thread.currentThread()}, $placementId")
        nativeAd?.setPlacementId(placementId)
        nativeAd?.setAdPopcornSSPViewBinder(aDPopcornSSPViewBinder)
        nativeAd?.setAdFitViewBinder(adFitViewBinder)
        nativeAd?.setPangleViewBinder(pangleBinder)
        nativeAd?.setAppLovinMaxViewBinder(appLovinBinder)
        nativeAd?.setCoupangViewBinder(coupangBinder)

        // Uses the timeout from the adpopcorn_timeout preference, defaulting to 2000 ms. With that
        // default, the loop checks at 0, 500, 1000 and 1500 ms. It exits around 2000 ms and
        // reports failure unless cancelLoadJob ran first.
        val timeout = Prefs.getLong("adpopcorn_timeout", 2000L)
        val startTime = System.currentTimeMillis()

        // Reports a timeout if the ad has not loaded before the configured time
        loadJob = mActivity.lifecycleScope.launch(Dispatchers.Default) {
            while (System.currentTimeMillis() - startTime < timeout) {
                CLog.w("JDI222 : delay loop")
                delay(500)
            }

            if (isActive && System.currentTimeMillis() - startTime > timeout) {
                withContext(Dispatchers.Main) {
                    notifyFailed(errorMsg = "AdPopcorn Mediation Timeout")
                }
            }
        }

        nativeAd?.setNativeAdEventCallbackListener(object : INativeAdEventCallbackListener {
            //记录曝光
            override fun onImpression() {
                CLog.e("Impression Duration : ${System.currentTimeMillis() - startTime}")
                CLog.d("BannerAdPopcorn_N  onImpression  ::  네이티브 광고가 화면에 노출되었을 때 ")
            }

            //记录点击
            override fun onClicked() {
                notifyClicked()
            }

            //원생 광고 로드 실패 시
            override fun onNativeAdLoadFailed(errorCode: SSPErrorCode?) {
                // The timeout is stopped before notifying, so only this failure is reported.
                cancelLoadJob()
                CLog.e("onNativeAdLoadFailed : ${this@AdPopcornNativeBanner} ${errorCode?.errorMessage}")
                nativeAd?.visibility = View.INVISIBLE
                notifyFailed(errorCode?.errorMessage)
            }

            //네이티브 광고가 화면에서 사라졌을 때
            override fun onAdHidden() {}

            //원생 광고 로드 성공 시
            override fun onNativeAdLoadSuccess() {
                // Cancelling first keeps the timeout coroutine from reporting failure after
                // success has been notified.
                cancelLoadJob()
                nativeAd?.visibility = View.VISIBLE
                notifyLoaded()
                CLog.e("Load Duration : ${this@AdPopcornNativeBanner} ${System.currentTimeMillis() - startTime}")
            }
        })

        // The layout is attached hidden and registered as mAdView before loadAd, so the callbacks
        // find it in place.
        layout?.visibility = View.GONE
        addAdView(container, layout)

        mAdView = layout

        // The load starts last, after the binders and the listener are set, so no callback arrives
        // before it can be handled.
        nativeAd?.loadAd()
    }

    /**
     * Key under which the base class identifies this ad type.
     */
    override fun getAdKey(): String = "adpopcorn_n"

    /**
     * The SDK-wide destroy runs only when mAdView is a banner ad view and the adpopcorn_destroy
     * preference is true. The timeout is cancelled before the base class cleans up.
     */
    override fun destroy() {
        if (mAdView is AdPopcornSSPBannerAd) {
            if (Prefs.getBoolean("adpopcorn_destroy", false)) AdPopcornSSP.destroy()

            (mAdView as AdPopcornSSPBannerAd).stopAd()
        }
        cancelLoadJob()

        super.destroy()
    }

    /**
     * Clearing nativeAd makes a later bindAndLoad look it up again from layout.
     */
    fun cancelLoadJob() {
        loadJob?.cancel()
        loadJob = null
        nativeAd = null
    }

    /**
     * The placement id is read only when AdSdkChecker enables this unit; otherwise it stays null.
     * isInit is set here when the SDK was initialized earlier.
     */
    fun loadPlacementId() {
        if (AdSdkChecker.isEnabled(mUnit)) {
            placementId = getConfigKey("adpopcorn_native_banner_key")
            if (AdPopcornSSP.isInitialized(mActivity)) {
                CLog.i("BannerAdPopcorn_N 이미 잇음")
                isInit = true
            }
        }
        CLog.e("BannerKey : $placementId")
    }
}
