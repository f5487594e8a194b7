/*
 * Loads a 300x250 AdPopcorn SSP banner for a full-screen ad dialog and reports the outcome back to
 * that dialog. load reads the placement id from the keyset and, if the SDK is not yet initialized,
 * waits up to 2 seconds for it. setupAd then inflates the layout, wires both close buttons to
 * dismiss the dialog, and runs loadBanner under a timeout. loadBanner suspends until the banner
 * listener reports success or failure. show attaches the inflated root, so it only has an effect
 * after setupAd has set binding.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.igaworks.ssp.AdPopcornSSP
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutAdpopcornBannerFullBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class AdpopcornMrecFull(val context: Context, val dialog: AdFullDialog) :
    AdController() {
    var binding: LayoutAdpopcornBannerFullBinding? = null
    private var adUnitId: String? = null

    /**
     * Starting SDK initialization at construction lets load usually take the direct path instead
     * of polling.
     */
    init {
        if (AdPopcornSSP.isInitialized(context).not()) {
            AdPopcornSSP.init(context)
        }
    }

    override fun stop() {
        binding?.banner?.stopAd()
    }

    /**
     * Set to true only by the success callback; nothing here resets it.
     */
    var loaded: Boolean = false
    override fun isLoaded(): Boolean {
        return loaded
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        // Becomes null if the keyset has no "ad_unit_id" entry.
        adUnitId = adModel.keySet["ad_unit_id"] as String?

        CLog.d("Load Start : $this")
        if (AdPopcornSSP.isInitialized(context)) {
            setupAd(adModel)
        } else {
            // 초기화 안되었다면...
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Polls every 400 ms, so there are about five checks before the 2000 ms limit;
                    // the block yields true only once the loop exits, and a timeout yields null,
                    // which leads to onLoadFail.
                    withTimeoutOrNull(2000L) {
                        while (AdPopcornSSP.isInitialized(context).not()) {
                            delay(400L)
                        }
                        true
                    }.let {
                        if (it != true) {
                            dialog.onLoadFail(adModel)
                        } else {
                            setupAd(adModel)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    dialog.onLoadFail(adModel)
                }

            }
        }
    }


    override fun show(adView: ViewGroup, activity: Activity?) {
        binding?.root?.let {
            adView.addView(it, RelativeLayout.LayoutParams(-1, -1))
        }
    }


    fun setupAd(adModel: FirebaseOpenAdConfig.KeysetModel) {
        binding = LayoutAdpopcornBannerFullBinding.inflate(LayoutInflater.from(context)).apply {
            adClose?.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
            progressCloseBtn?.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
            banner?.apply {
                setPlacementId(adUnitId)
                setAdSize(AdSize.BANNER_300x250)
            }
        }


        // The timeout comes from prefs and defaults to 2000 ms; startTime is kept only to log the
        // elapsed time when the timeout fires.
        val timeout = Prefs.getLong("adpopcorn_timeout", 2000L)
        val startTime = System.currentTimeMillis()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 타임아웃이 걸린 코루틴이라면..
                val isLoad = withTimeout(timeout) {
                    loadBanner()
                }
                if (isLoad) {
                    dialog.onLoaded(adModel)
                } else {
                    dialog.onLoadFail(adModel)
                }
            } catch (e: Throwable) {
                if (e is TimeoutCancellationException) {
                    CLog.v("AD_JDI", "Timeout : ${System.currentTimeMillis() - startTime}")
                } else {
                    CLog.v("AD_JDI", "Exception : $e")
                }
                dialog.onLoadFail(adModel)
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun loadBanner(): Boolean = suspendCancellableCoroutine { cont ->
        binding?.banner?.setBannerEventCallbackListener(object : IBannerEventCallbackListener {
            override fun OnBannerAdClicked() {
                CLog.v("AD_JDI", "OnBannerAdClicked")
            }

            override fun OnBannerAdReceiveFailed(sspErrorCode: SSPErrorCode) {
                CLog.v("AD_JDI", "OnBannerAdReceiveFailed : ${sspErrorCode.errorMessage}")
                // tryResume returns a token only while the continuation is still active, so a
                // callback that arrives after timeout cancellation is ignored instead of throwing.
                cont.tryResumeWithException(Exception(sspErrorCode.errorMessage))?.let { cont.completeResume(it) }
            }

            override fun OnBannerAdReceiveSuccess() {
                loaded = true
                CLog.v("AD_JDI", "OnBannerAdReceiveSuccess")
                cont.tryResume(true)?.let { cont.completeResume(it) }
            }
        })
        // The listener is registered before loadAd so that callbacks from this request resume the
        // current continuation.
        binding?.banner?.loadAd()
    }
}
