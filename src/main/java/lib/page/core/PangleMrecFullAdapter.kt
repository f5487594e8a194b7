/*
 * Loads a Pangle 300x250 banner for a full-screen ad dialog and reports the outcome to that
 * dialog. load reads the app and placement ids from the keyset, initializes the Pangle SDK within
 * a remote-config timeout, and only then requests the banner. A loaded banner is stored, wrapped
 * in an inflated layout with two close buttons, and announced through dialog.onLoaded. show
 * attaches that layout, so it has an effect only after a banner has been bound, and destroy
 * releases the banner and clears the state isAdLoaded reads.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutPangleMrecFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions

class PangleMrecFullAdapter(val context: Context, val dialog: AdFullDialog) : AdController() {

    private var binding: LayoutPangleMrecFullBinding? = null
    protected var bannerAd: PAGBannerAd? = null;

    @OptIn(InternalCoroutinesApi::class)
    override fun load(adModel: KeysetModel) {
        // A missing id or a non-String value fails the load at once, before the SDK is touched.
        val appKey = adModel.keySet["pangle_app_id"] as? String ?: run { dialog.onLoadFail(adModel); return }
        val unitId = adModel.keySet["pangle_native_placement_id"] as? String ?: run { dialog.onLoadFail(adModel); return }
        CLog.v("appKey : $appKey, unitId: $unitId")
        val startTime = System.currentTimeMillis()
        // Milliseconds, defaulting to 2000 when remote config supplies nothing; it bounds only SDK
        // initialization, not the banner request that follows.
        val timeout = RemoteConfig.getLong("adpopcorn_timeout", 2000L)

        CoroutineScope(Dispatchers.Main).launch {
            try {
                // If neither init callback arrives within timeout, withTimeout throws
                // TimeoutCancellationException, which the catch below turns into onLoadFail.
                val pangInitResult = withTimeout(timeout) {
                    suspendCancellableCoroutine<Boolean> { cont ->
                        PAGSdk.init(context, PAGConfig.Builder()
                            .appId(appKey)
                            .supportMultiProcess(false)
                            .setChildDirected(0)
                            .debugLog(true).build(), object : PAGSdk.PAGInitCallback {
                            override fun success() {
                                // tryResume returns null when the continuation is already resumed
                                // or cancelled, e.g. after a timeout, so a late or repeated
                                // callback is ignored instead of throwing.
                                cont.tryResume(true)?.let { cont.completeResume(it) }
                            }

                            override fun fail(code: Int, message: String?) {
                                cont.tryResume(false)?.let { cont.completeResume(it) }
                            }
                        })
                    }
                }
                if (pangInitResult) {
                    startLoad(this@PangleMrecFullAdapter, adModel, unitId)
                } else {
                    dialog.onLoadFail(adModel)
                }
            } catch (e: Throwable) {
                // Both branches only log; the dialog receives onLoadFail after either one. A
                // timeout logs elapsed milliseconds since startTime, e.g. about 2000 with the
                // default.
                when (e) {
                    is TimeoutCancellationException -> {
                        CLog.v("AD_JDI", "Timeout : ${System.currentTimeMillis()-startTime}")
                    }

                    else -> {
                        CLog.v("AD_JDI", "Exception : $e")
                    }
                }
                dialog.onLoadFail(adModel)
            }
        }
    }

    override fun show(container: ViewGroup, activity: Activity?) {
        // The -1 values are MATCH_PARENT for both width and height; nothing is added while binding
        // is still null.
        binding?.root?.let { container.addView(it, RelativeLayout.LayoutParams(-1, -1)) }
    }

    override fun destroy() {
        bannerAd?.destroy()
        bannerAd = null
    }

    /**
     * Reports true from the moment bindBannerView stores the banner until destroy clears it.
     */
    override fun isAdLoaded() = bannerAd != null

    private fun startLoad(adapter: PangleMrecFullAdapter, adModel: KeysetModel, unitId: String) {
        adapter.loadBannerAd(adModel, unitId)
    }

    private fun handleAdLoaded(adapter: PangleMrecFullAdapter, adModel: KeysetModel, ad: PAGBannerAd) {
        adapter.bindBannerView(adModel, ad)
    }

    protected fun bindBannerView(
        adModel: KeysetModel,
        _banner: PAGBannerAd,
    ) {
        try {
            bannerAd = _banner
            // Inflated with no parent; show attaches the root to the container later.
            binding = LayoutPangleMrecFullBinding.inflate(LayoutInflater.from(context), null, false)
            binding?.apply {
                with(ViewExtensions) {
                    // Both close buttons dismiss the dialog, and dismissAllowingStateLoss does not
                    // throw if the host state was already saved.
                    progressCloseBtn?.onThrottleClick {
                        dialog.dismissAllowingStateLoss()
                    }
                    btnClose?.onThrottleClick {
                        dialog.dismissAllowingStateLoss()
                    }
                }

            }
            binding?.banner?.apply {
                val bannerView = _banner.bannerView
                addView(bannerView)
            }

        } catch (e: Throwable) {
            // The failure goes to the dialog first, then the exception is sent to Crashlytics.
            dialog.onLoadFail(adModel)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }


    protected fun loadBannerAd(adModel: KeysetModel, unitId: String) {
        // Requests the fixed 300 by 250 medium-rectangle size that the full-screen layout hosts.
        val request = PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250)
        PAGBannerAd.loadAd(unitId, request, object : PAGBannerAdLoadListener {
            override fun onAdLoaded(banner: PAGBannerAd?) {
                // A null banner in the success callback counts as a failed load.
                if (banner == null) {
                    dialog.onLoadFail(adModel)
                    return
                }
                // Binding runs before onLoaded, so the view already exists when the dialog reacts
                // and calls show.
                handleAdLoaded(this@PangleMrecFullAdapter, adModel, banner)
                dialog.onLoaded(adModel)
            }

            override fun onError(code: Int, message: String?) {
                CLog.w("AD_JDI", "onError : $code, $message")
                dialog.onLoadFail(adModel)
            }
        })
    }

}
