/*
 * Shows a PubMatic OpenWrap 300x250 banner inside a full-screen ad dialog. load registers app info
 * with the SDK, inflates the layout, wires both close buttons to dismiss the dialog and starts the
 * banner request. The inner listener then tells the dialog whether loading succeeded. show adds
 * the inflated root, which exists only after load has found an ad unit id.
 */
package lib.page.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.POBError
import com.pubmatic.sdk.common.models.POBApplicationInfo
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.net.MalformedURLException
import java.net.URL
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutPubmaticMrecBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions

class PubmaticMrecFullAdModule(
    context: BaseActivity2,
    dialog: AdDialog,
    duration: Long,
    action: String?
) : AdModule(context, dialog, duration,action) {

    /**
     * These are the fixed publisher profile and placement, passed to the banner's init together
     * with the configured ad unit id.
     */
    private val profileId = "163200"
    private val placementId = 10054
    private val TAG = "NativeStandardActivity"
    private var binding: LayoutPubmaticMrecBinding? = null
    /**
     * Set true by onAdReceived and never reset in this class, so it stays true after a later
     * failure.
     */
    private var isLoaded = false

    override fun prepare(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {

    }

    override fun release() {
        CLog.d("Destory")
        // Destroys the banner if load created one; before load, binding is null and nothing
        // happens.
        binding?.banner?.destroy()
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("Load Start " + adModel.adSize + ": " + this)

        // Without an ad_unit_id entry nothing is built, and the dialog gets onLoadFail at once.
        adModel.keySet["ad_unit_id"]?.let {
            OpenWrapSDK.setLogLevel(OpenWrapSDK.LogLevel.All)
            val appInfo = POBApplicationInfo()
            // The store URL uses this app's package name; a MalformedURLException is only printed,
            // and the app info is still registered.
            try {
                appInfo.storeURL = URL("https://play.google.com/store/apps/details?id=${context.packageName}")
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            OpenWrapSDK.setApplicationInfo(appInfo)

            // Inflated with no parent, so show must attach the root to a container itself.
            binding = LayoutPubmaticMrecBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            with(ViewExtensions) {
                binding?.adClose?.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
                binding?.progressCloseBtn?.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }
            binding?.banner?.init(profileId, placementId, it, POBAdSize.BANNER_SIZE_300x250)
            binding?.banner?.setListener(PubmaticBannerListener(adModel))
            // The request is asynchronous; its outcome arrives through PubmaticBannerListener.
            binding?.banner?.loadAd()
        }?: dialog.onLoadFail(adModel)
    }

    /**
     * Listens to the Pubmatic banner events and reports them to the ad dialog.
     */
    inner class PubmaticBannerListener(private val adModel: FirebaseOpenAdConfig.KeysetModel) : POBBannerView.POBBannerViewListener() {
        private val TAG = "POBBannerViewListener"

        override fun onAdReceived(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdReceived")
            // The flag is set before the dialog is notified, so a check made from onLoaded already
            // sees true.
            isLoaded = true
            dialog.onLoaded()
        }

        override fun onAdOpened(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdOpened")
        }

        override fun onAdClosed(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdClosed")
        }

        override fun onAdFailed(bannerView: POBBannerView, error: POBError) {
            CLog.e(
                TAG,
                "onAdFailed : Ad failed with error - $error"
            )
            dialog.onLoadFail(adModel)
        }

        override fun onAdClicked(bannerView: POBBannerView) {
            CLog.d(TAG, "onAdClicked")
        }

        override fun onAppLeaving(bannerView: POBBannerView) {
            CLog.d(TAG, "onAppLeaving")
        }


    }

    override fun isLoaded(): Boolean {
        return isLoaded
    }

    /**
     * Detaches the root from any earlier parent by clearing that parent, which removes all of its
     * children. It then adds the root so that it fills the container. Errors while detaching are
     * printed and sent to Crashlytics.
     */
    override fun show(container: ViewGroup) {
        CLog.e("show Pubmatic Full")
        try {
            binding?.root?.parent?.let {
                (it as ViewGroup).removeAllViews()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        container.addView(binding?.root, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
