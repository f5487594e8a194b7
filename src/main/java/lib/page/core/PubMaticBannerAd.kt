/*
 * Shows a PubMatic OpenWrap banner inside a given layout. attachActivity registers the store
 * listing URL with the SDK, then createView starts a two-second timeout watcher and initializes
 * the SDK with the configured publisher and profile IDs. If initialization succeeds before the
 * timeout, loadBanner builds the banner view, attaches it and forwards its load, fail and click
 * events to the base class. The timedOut flag, shared between the watcher and the success
 * callback, keeps a late success from loading a banner after failure was already reported.
 * destroy3 releases the banner view.
 */
package lib.page.core

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.URL
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import lib.page.core.util.CLog

class PubMaticBannerAd(unit:String, model: AdModel) : BaseBannerAd(unit, model) {

    override fun getNetworkName(): String {
        return "pubmatic_banner"
    }

    override fun createView(layout: ViewGroup): View? {
        super.createView(layout)
        val startTime = System.currentTimeMillis()

        // Timeout budget in milliseconds for SDK initialization.
        val basicMSDelay = 2000
        var timedOut = false
        // Reports a failure if the SDK has not finished initializing in time
        val timeoutJob = mActivity.lifecycleScope.launch(Dispatchers.b()) {
            while(System.currentTimeMillis() - startTime < basicMSDelay) {
                delay(500)
                CLog.w("ADDEV_AD : delay loop")
            }
            // isActive skips reporting when the job was cancelled while it was polling.
            if(isActive && System.currentTimeMillis() - startTime > basicMSDelay) {
                CLog.w("ADDEV_AD : fail init")
                withContext(Dispatchers.c()) {
                    timedOut = true
                    adFailed("BannerPubMatic_N initialize Timeout")
                }
            }
        }

        val publisherId = configValue("pubmatic_publisher_id")
        val profileId = configValue("pubmatic_profile_id")


        //initialize OpenWrapSDK
        NumberParser.parse(profileId)
            ?.toInt()
            ?.let {
            OpenWrapSDK.initialize(
                AppContext.getContext(),
                OpenWrapSDKConfig.Builder(
                    publisherId,
                    CollectionUtils.singletonList(it),
                )
                    .build(),
                object : OpenWrapSDKInitializer.Listener {
                    override fun onFailure(error: POBError) {
                        CLog.e(
                            "PMDEV_AD",
                            "OpenWrapSDK.initialize onFailure error = " + error.errorMessage + " error.errorCode " + error.errorCode
                        )
                        // Cancels the watcher so failure is not reported twice.
                        timeoutJob.cancel()
                        adFailed(error.errorMessage)
                    }

                    override fun onSuccess() {
                        CLog.e("PMDEV_AD", "OpenWrapSDK.initialize onSuccess")
                        timeoutJob.cancel()
                        // Initialization finished after the timeout already reported failure, so
                        // no banner is loaded.
                        if (timedOut) return
                        loadBanner(layout, publisherId, it)

                    }
                })
        }
        // Returns adView as it is now; the banner view is only assigned later, when loadBanner
        // runs from the success callback.
        return adView
    }

    /**
     * Must precede SDK use so the application info is set. A URL construction failure is logged to
     * Crashlytics rather than thrown, and the method returns this for chaining.
     */
    override fun attachActivity(activity: BaseActivity2): BaseBannerAd {
        super.attachActivity(activity)

        val storeUrl = "https://play.google.com/store/apps/details?id=${AppContext.getContext().getPackageName()}"

        val applicationInfo = POBApplicationInfo()
        try {
            applicationInfo.storeURL = URL(storeUrl)
            OpenWrapSDK.setApplicationInfo(applicationInfo)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return this

    }

    /**
     * Only a PubMatic banner view is destroyed; any other view, or null, is left alone.
     */
    override fun destroy3() {
        val view = adView
        if(view != null && view is POBBannerView) {
            view.destroy()
        }
    }

    /**
     * Loads and displays a banner ad.
     */
    private fun loadBanner(layout: ViewGroup, publisherId: String, profileId: Int) {
        val adUnitName = configValue("pubmatic_openwrap_ad_unit_id")
        // Fixed 320x50 banner using the configured ad unit name.
        val bv = POBBannerView(mActivity, publisherId, profileId, adUnitName, POBAdSize.BANNER_SIZE_320x50).apply {
            setListener(object : POBBannerView.POBBannerViewListener() {

                val tag = "ADDEV_AD_PUBMATIC"

                override fun onAdReceived(p0: POBBannerView) {
                    CLog.d(tag,"onAdReceived")
                    adLoaded()
                }

                override fun onAdFailed(
                    p0: POBBannerView,
                    error: POBError
                ) {
                    CLog.d(tag,"ONFAIL :: " + error.errorMessage + " :: " + error.errorCode)

                    adFailed("ERROR_MSG :: " + error.errorCode)
                }

                override fun onAdClicked(p0: POBBannerView) {
                    adClicked()
                }

            })
        }
        attachView(layout, bv)
        // Stored before loadAd so destroy3 can reach the view even while a load is pending.
        adView = bv
        bv.loadAd()

    }
}
