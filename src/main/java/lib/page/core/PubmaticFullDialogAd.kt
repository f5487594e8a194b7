/*
 * Loads a PubMatic OpenWrap 320x480 banner for a full-screen ad dialog and shows it there. load
 * initializes the SDK under a two-second watchdog. On success, initAndLoad inflates the layout,
 * wires the close buttons to dismiss the dialog and starts the banner load. BannerListener then
 * sets ready and calls dialog.onLoaded, and show adds the layout only after that. A missing ad
 * unit id, a timeout, an init failure or a failed banner load each report to dialog.onLoadFail.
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
import lib.page.core.databinding.LayoutPubmatic320x480MrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class PubmaticFullDialogAd(private val context : Context, private val dialog: AdFullDialog) : AdController() {

    private var binding : LayoutPubmatic320x480MrecBinding? = null
    /**
     * Set only by BannerListener.onAdReceived; show does nothing while it is false.
     */
    private var ready = false

    override fun isReady(): Boolean {
        return ready
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start ${adModel.adSize}: $this")
        // The ad unit id comes from the keyset; if it is absent or null, the dialog is told the
        // load failed and nothing else starts.
        val adUnitId = adModel.keySet["ad_unit_id"] as String? ?: run {
            dialog.onLoadFail(adModel)
            return
        }
        OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
        val startTime = System.currentTimeMillis()
        var timedOut = false
        // Watchdog on the dialog's lifecycle scope. It polls every 500 ms until 2000 ms have
        // passed, then, unless cancelled, sets timedOut and reports failure on the main thread.
        // For example, if init succeeds after 1200 ms, onSuccess cancels the job and no failure is
        // reported.
        val job = dialog.lifecycleScope.launch(Dispatchers.IO) {
            while (System.currentTimeMillis() - startTime < 2000) {
                delay(500)
                CLog.w("OW_AD : delay loop")
            }
            if (isActive ) {
                if (System.currentTimeMillis() - startTime > 2000) {
                    CLog.w("OW_AD : fail init")
                    withContext(Dispatchers.Main) {
                        timedOut = true
                        dialog.onLoadFail(adModel)
                    }
                }
            }
        }

        // Initialize
        OpenWrapSDK.initialize(AppContext.context, OpenWrapSDKConfig.Builder(
            publisherId,
            listOf(profileId))
            .build(), object : OpenWrapSDKInitializer.Listener {
            override fun onSuccess() {
                CLog.e("OW_AD", "OpenWrapSDK.initialize onSuccess")
                // Stops the watchdog before it can report a timeout.
                job.cancel()
                // The watchdog already reported failure for this load, so no banner is loaded.
                if (timedOut) return
                initAndLoad(adUnitId, adModel)
            }

            override fun onFailure(pobError: POBError) {
                CLog.e("OW_AD", "OpenWrapSDK.initialize onFailure error = ${pobError.errorMessage} error.errorCode ${pobError.errorCode}")
                job.cancel()
                dialog.onLoadFail(adModel)
            }
        })
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        if (isReady()) {
            try {
                // addView rejects a view that already has a parent, so a layout attached elsewhere
                // is first detached by clearing every child of that parent.
                if (binding?.root?.parent !=null) {
                    (binding?.root?.parent as ViewGroup).removeAllViews()
                }
            } catch (ex : Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
            CLog.e("show Pubmatic Full")
            container.addView(binding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        }
    }

    override fun destroy() {
        CLog.d("Destory")
        // Only the banner view is released; binding and ready keep their values.
        binding?.banner?.destroy()
    }

    private val adUnitName                      = "NativeStandardcontext"
    private val publisherId                     = "163200"
    private val profileId                       = 10054

    /* Pubmatic Fetching Ad */
    private fun initAndLoad(adUnitId: String, adModel: FirebaseOpenAdConfig.KeysetModel) {

        // Store URL
        val applicationInfo = POBApplicationInfo()
        // The store URL is built from this app's package name; a malformed URL only prints a stack
        // trace, and the load continues without it.
        try {
            applicationInfo.storeURL = URL(
                "https://play.google.com/store/apps/details?id="
                        + context.packageName
            )
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        OpenWrapSDK.setApplicationInfo(applicationInfo)

        // POBBannerView
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent; show attaches it to a container later.
        binding = LayoutPubmatic320x480MrecBinding.inflate(inflater)
        // Both the close button and the progress close button dismiss the dialog through
        // onThrottleClick.
        binding?.adClose?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }
        binding?.progressCloseBtn?.onThrottleClick {
            dialog.dismissAllowingStateLoss()
        }

        if (adModel.adSize.equals("mrec"))
            POBAdSize.BANNER_SIZE_320x50
        else
            POBAdSize(320, 480)
        // The banner gets the same publisherId and profileId passed to OpenWrapSDK.initialize,
        // with a fixed 320x480 size.
        binding?.banner?.init(
            publisherId,
            profileId,
            adUnitId,
            POBAdSize(320, 480)
        )
        binding?.banner?.setListener(BannerListener(adModel))
        binding?.banner?.loadAd()
    }

    /**
     * Turns banner events into dialog calls; only receipt and failure change state, and the other
     * events are just logged.
     */
    inner class BannerListener(private val adModel: FirebaseOpenAdConfig.KeysetModel) : POBBannerView.POBBannerViewListener() {
        private val TAG = "POBBannerViewListener"

        override fun onAdReceived(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdReceived")
            this@PubmaticFullDialogAd.ready = true
            dialog.onLoaded(adModel)
        }

        override fun onAdFailed(bannerView: POBBannerView, pobError: POBError) {
            CLog.e(TAG, "onAdFailed : Ad failed with error - $pobError")
            dialog.onLoadFail(adModel)
        }

        override fun onAdOpened(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdOpened")
        }

        override fun onAdClosed(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdClosed")
        }

        override fun onAdClicked(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdClicked")
        }

        override fun onAppLeaving(bannerView: POBBannerView) {
            CLog.d(TAG, "onAppLeaving")
        }
    }
}
