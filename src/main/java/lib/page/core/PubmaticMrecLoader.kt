/*
 * Loads a 300x250 banner ad through the OpenWrap SDK and shows it inside a full-screen ad dialog.
 * load reads the ad unit id from the config keyset, starts SDK initialization and races it against
 * a two-second watchdog coroutine. On success, setupBanner inflates the layout, wires the close
 * buttons and starts the banner request. BannerListener turns the banner's outcome into
 * dialog.onLoaded or dialog.onLoadFail and sets the flag that isLoaded reports. show is meant to
 * run after a successful load, because it attaches the layout that setupBanner inflated.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.OpenWrapSDKConfig
import com.pubmatic.sdk.common.OpenWrapSDKInitializer
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPubmaticMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * The dialog receives every load result and performs the close action. The class holds at most one
 * inflated layout at a time.
 */
class PubmaticMrecLoader(private val context: Context, val dialog: AdFullDialog) : AdController() {
    private val tag = "NativeStandardcontext"
    private val publisherId = "PUBLISHER_ID"
    private val profileId = 0

    /**
     * Null until setupBanner runs. Every access uses safe calls, so destroy called before loading
     * does nothing.
     */
    private var binding: LayoutPubmaticMrecBinding? = null
    /**
     * Changed only through setLoaded, which the banner listener calls when an ad is received.
     * Nothing in this class sets it back to false.
     */
    private var loaded = false

    override fun destroy() {
        CLog.d("Destory")
        binding?.banner?.destroy()
    }

    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start " + adModel.adSize + ": " + this)

        // When the keyset has no ad_unit_id, this block is skipped and the elvis branch reports
        // failure at once, so the SDK is never initialized.
        adModel.keySet["ad_unit_id"]?.apply {
            val adUnitId: String = this
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)

            // Reports a load failure if the SDK has not finished initializing within 2 seconds
            val startSdkTime = System.currentTimeMillis()
            // The watchdog writes this flag on the main thread, and onSuccess reads it. That way a
            // late initialization does not build a banner after failure has already been reported.
            var initTimedOut = false
            val job = dialog.lifecycleScope.launch(Dispatchers.IO) {
                // Polls in 500 ms steps until 2 seconds have passed, which takes about four
                // iterations. Cancelling the job from an SDK callback interrupts the delay, so the
                // coroutine ends before it reaches the failure branch.
                while (System.currentTimeMillis() - startSdkTime < 2 * 1000L) {
                    delay(500)
                    CLog.w("JDOE_AD : delay loop")
                }

                // isActive covers a cancel that lands between the last delay and this check.
                if (isActive && System.currentTimeMillis() - startSdkTime > 2 * 1000L) {
                    CLog.w("JDOE_AD : fail init")

                    // Switches to the main thread so that setting the flag and calling the dialog
                    // both happen there.
                    withContext(Dispatchers.Main) {
                        initTimedOut = true
                        dialog.onLoadFail(adModel)
                    }
                }
            }

            OpenWrapSDK.initialize(
                AppContext.getContext(),
                OpenWrapSDKConfig.Builder(publisherId, listOf(profileId)).build(),
                object : OpenWrapSDKInitializer.Listener {
                    override fun onSuccess() {
                        CLog.e("JDOE_AD", "OpenWrapSDK.initialize onSuccess")
                        // Stops the watchdog first. If the watchdog has already fired, failure was
                        // already reported and no banner is built. For example, a success at 2.3 s
                        // finds initTimedOut true and returns.
                        job.cancel()
                        if (initTimedOut) return
                        setupBanner(adUnitId, adModel)
                    }

                    override fun onFailure(error: POBError) {
                        CLog.e("JDOE_AD", "OpenWrapSDK.initialize onFailure error = ${error.errorMessage} error.errorCode ${error.errorCode}")
                        // An initialization failure cancels the watchdog and reports the failure
                        // directly to the dialog.
                        job.cancel()
                        dialog.onLoadFail(adModel)
                    }
                }
            )
        } ?: let {
            dialog.onLoadFail(adModel)
        }
    }

    /**
     * Detaches the layout from any earlier parent by clearing all of that parent's children, then
     * adds it so it fills the container. An exception while detaching is logged to Crashlytics,
     * and the add still runs.
     */
    override fun show(container: ViewGroup, activity: Activity?) {
        CLog.e("show Pubmatic Full")

        try {
            binding?.root?.parent?.also {
                (it as ViewGroup).removeAllViews()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        container.addView(
            binding?.root,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * This is an inner class so its callbacks can reach the outer dialog and setLoaded. adModel is
     * kept so that results are reported for the same keyset that started the load.
     */
    inner class BannerListener(private val adModel: FirebaseOpenAdConfig.KeysetModel) : POBBannerView.POBBannerViewListener() {
        val logTag = "POBBannerViewListener"

        /**
         * Method to capture click event performed on ad view
         */
        override fun onAdClicked(view: POBBannerView) {
            CLog.d(logTag, "onAdClicked")
        }

        /**
         * Method to capture ad closed event performed on customer action
         */
        override fun onAdClosed(view: POBBannerView) {
            CLog.d(logTag, "onAdClosed")
        }

        /**
         * Method to capture any error or warning occurred while fetching/rendering the ad
         */
        override fun onAdFailed(view: POBBannerView, error: POBError) {
            CLog.e(logTag, "onAdFailed : Ad failed with error - $error")
            CLog.e("JDOE_AD", "onAdFailed : Ad failed with error - $error")

            dialog.onLoadFail(adModel)
        }

        /**
         * Method to capture ad open event performed on ad view
         */
        override fun onAdOpened(view: POBBannerView) {
            CLog.d(logTag, "onAdOpened")
        }

        /**
         * Method to capture ad received event of ad view
         */
        override fun onAdReceived(view: POBBannerView) {
            CLog.d(logTag, "onAdReceived")

            // The flag is set before the dialog is told, so isLoaded already returns true inside
            // onLoaded.
            setLoaded(true)
            dialog.onLoaded(adModel)
        }

        /**
         * Method to capture `leave application or switching to another application`
         */
        override fun onAppLeaving(view: POBBannerView) {
            CLog.d(logTag, "onAppLeaving")
        }
    }

    /**
     * Within this class it is called only from the SDK's success callback, after the watchdog has
     * been cancelled and only if the watchdog had not fired.
     */
    internal fun setupBanner(adUnitId: String, data: FirebaseOpenAdConfig.KeysetModel) {
        // Set Application info
        val applicationInfo = POBApplicationInfo()
        // A malformed URL is only printed. The application info is still registered, just without
        // a store URL.
        try {
            applicationInfo.storeURL = URL("https://play.google.com/store/apps/details?id=" + context.packageName)
        } catch (exception: MalformedURLException) {
            exception.printStackTrace()
        }
        OpenWrapSDK.setApplicationInfo(applicationInfo)

        // Close Ad
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent, and show attaches the root later.
        binding = LayoutPubmaticMrecBinding.inflate(layoutInflater)
        // Both close controls dismiss while allowing state loss, so a tap after the host has saved
        // its state does not throw.
        binding?.adClose?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }
        binding?.progressCloseBtn?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }

        // The banner is initialized before the listener is set and the request starts. It reuses
        // the publisher and profile values given to the SDK config and uses a fixed 300x250 size.
        binding?.banner?.init(publisherId, profileId, adUnitId, POBAdSize.BANNER_SIZE_300x250)

        binding?.banner?.setListener(BannerListener(data))

        binding?.banner?.loadAd()
    }

    /**
     * The only writer of loaded, called from BannerListener.onAdReceived.
     */
    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }
}
