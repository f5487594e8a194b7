/*
 * Loads a full-screen banner by walking a waterfall across ExelBid, AdFit and Digital Turbine in
 * an order supplied by ExelBid's mediation service. startLoad inflates the layout, configures each
 * network's view or spot, and then asks for that order. Every failure callback calls
 * tryNextMediation, which takes the next network from the shared order and starts its request;
 * once the order is missing or empty, the dialog gets onLoadFail. The per-network success flags
 * and the spot's readiness feed isReady and show. startLoad has to run before show, because
 * binding stays null until then.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListener
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUnitController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.adfit.ads.AdListener
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutExelbidBannerFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class MediationBannerAd(
    activity: BaseActivity2,
    dialog: AdDialog,
    loadingDelay: Long,
    loadingAction: String?,
) : AdModule(activity, dialog, loadingDelay, loadingAction) {

    /**
     * Each release call is null-guarded, so parts that were never created are skipped, such as the
     * DT spot when its ids were missing.
     */
    override fun destroy() {
        CLog.w("JDI_LOG", "Exelbid NativeFull Med Destroy")

        binding?.exelbidView?.onDestroy()
        binding?.adfitView?.destroy()
        digitalTurbineSpot?.destroy()
    }

    /**
     * Set only in the ExelBid onAdLoaded callback and never reset here; isReady and show read it
     * to decide whether the ExelBid view counts and is shown.
     */
    var exelbidLoaded = false
    var adfitLoaded = false
    var binding: LayoutExelbidBannerFullMediationBinding? = null
    /**
     * Filled by onMediationOrderResult and read by tryNextMediation, which takes its next entry
     * with poll. While it is still null, the ExelBid and AdFit failure handlers end the load
     * directly instead of moving on.
     */
    private var mediationOrder: MediationOrderResult? = null
    /**
     * The network most recently taken from the order; it decides which request tryNextMediation
     * starts.
     */
    var currentMediationType: MediationType? = null

    //digital turbine
    var digitalTurbineSpot: InneractiveAdSpot? = null
    /**
     * Built once in createDigitalTurbine and reused for every DT requestAd call.
     */
    private var digitalTurbineRequest: InneractiveAdRequest? = null
    private var digitalTurbineController: InneractiveAdViewUnitController? = null


    /**
     * Without a mediation_key nothing is set up and the load fails at once. Otherwise ExelBid uses
     * that same key as its ad unit id. AdFit is configured only when adfit_unit_id exists, and DT
     * only when both of its ids exist. No ad is requested here; the first request starts only when
     * the mediation order arrives.
     */
    override fun startLoad(adModel: FirebaseOpenAdConfig.KeysetModel) {

        CLog.d("JDI_LOG", "Init : $adModel")
        val inflater = LayoutInflater.from(activity)
        // Inflated without a parent so that show can attach it to whatever root it receives. The
        // setup calls below rely on binding already existing.
        binding = LayoutExelbidBannerFullMediationBinding.inflate(inflater, null, false)

        val mediKey = adModel.keySet["mediation_key"]
        if (mediKey != null) {
            CLog.i("MediKey : $mediKey")
            setupExelbid(mediKey, adModel)

            val adfitUnitId = adModel.keySet["adfit_unit_id"]
            if (adfitUnitId != null) {
                setupAdfit(adfitUnitId, adModel)
            }

            val digitalAppId = adModel.keySet["digi_app_id"]
            val digitalUnitId = adModel.keySet["digi_unit_id"]

            createDigitalTurbine(digitalAppId, digitalUnitId, adModel)

            // These are the networks offered to the mediation service; the order it returns is the
            // sequence that tryNextMediation walks.
            val activeMediaTypes = ArrayList<MediationType>(
                listOf(
                    MediationType.EXELBID,
                    MediationType.ADFIT,
                    MediationType.DT
                )
            )
            ExelBid.getMediationData(activity, mediKey, activeMediaTypes, object : OnMediationOrderResultListener {
                override fun onMediationOrderResult(result: MediationOrderResult) {
                    CLog.d("JHCHOI_AD", "Exelbid onMediationOrderResult")
                    // An empty result has no network to try, so the load is reported as failed.
                    if (result.size > 0) {
                        mediationOrder = result
                        tryNextMediation(adModel)
                    } else {
                        dialog.onLoadFail(adModel)
                    }
                }

                override fun onMediationFail(errorCode: Int, errorMsg: String?) {
                    CLog.e("Mediation Fail : $errorCode, $errorMsg")
                    dialog.onLoadFail(adModel)
                }

            })
        } else {
            dialog.onLoadFail(adModel)
        }
    }

    /**
     * True as soon as any network has loaded. DT readiness comes from the spot itself rather than
     * from a flag.
     */
    override fun isReady(): Boolean = exelbidLoaded || adfitLoaded || (digitalTurbineSpot?.isReady == true)

    /**
     * Does nothing unless some network has loaded. Both close buttons dismiss the dialog. The
     * layout is then attached to root, filling it.
     */
    override fun show(root: ViewGroup) {
        if (isReady()) {
            binding?.adClose?.let {
                it.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }
            binding?.progressCloseBtn?.let {
                it.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }


            // A layout shown before still has a parent, and adding a view that already has one
            // throws IllegalStateException, so that parent's children are cleared first. If this
            // step fails, the exception is recorded to Crashlytics and the add below still runs.
            try {
                val parent = binding?.root?.parent
                if (parent != null) {
                    (parent as ViewGroup).removeAllViews()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }

            root.addView(
                binding?.root,
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            // Only a network that loaded is made visible: for example, if ExelBid failed and AdFit
            // loaded, exelbidView becomes GONE and adfitView VISIBLE.
            binding?.exelbidView?.visibility = if (exelbidLoaded) View.VISIBLE else View.GONE
            binding?.adfitView?.visibility = if (adfitLoaded) View.VISIBLE else View.GONE

            showDigitalTurbine()
        }
    }

    override fun bindContainer(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {}


    /* Digital Turbine */
    private fun createDigitalTurbine(digitalAppId: String?, digitalUnitId: String?, adModel: FirebaseOpenAdConfig.KeysetModel) {
        // Both ids are required; with either missing no spot is created, so a DT entry in the
        // order is skipped.
        if (digitalAppId.isNullOrBlank() || digitalUnitId.isNullOrBlank()) {
            return
        }
        CLog.d("JHCHOI_AD", "createDigitalTurbine $digitalAppId $digitalUnitId")
        // The SDK is initialized with the app id, and the package name is set as the user id,
        // before the request and spot are built.
        InneractiveAdManager.initialize(
            activity,
            digitalAppId
        )

        InneractiveAdManager.setUserId(AppContext.getContext().packageName)
        digitalTurbineRequest = InneractiveAdRequest(digitalUnitId)


        // The controller is attached to the spot so that its banner can later be bound into the
        // container by showDigitalTurbine, or unbound before a repeat request.
        digitalTurbineSpot = InneractiveAdSpotManager.get().createSpot()
        digitalTurbineController = InneractiveAdViewUnitController()
        digitalTurbineSpot?.addUnitController(digitalTurbineController)

        // A failed request moves the waterfall on. A successful one counts as loaded only if the
        // spot reports ready; otherwise the next network is tried as well.
        digitalTurbineSpot?.setRequestListener(object : InneractiveAdSpot.RequestListener {
            override fun onInneractiveFailedAdRequest(inneractiveAdSpot: InneractiveAdSpot, inneractiveErrorCode: InneractiveErrorCode) {
                CLog.d("DigiralTurbine   onFail : $inneractiveErrorCode")
                EventLogger.sendEventLog("exelbid_b_med_error_dt", inneractiveErrorCode.toString())
                tryNextMediation(adModel)
            }

            override fun onInneractiveSuccessfulAdRequest(inneractiveAdSpot: InneractiveAdSpot) {
                CLog.d("DigiralTurbine   onLoaded")

                //ad is ready to show
                if (digitalTurbineSpot?.isReady == true) {
                    dialog.onLoaded()
                } else {
                    //try next mediation
                    tryNextMediation(adModel)
                }
            }
        })


        // Only clicks are forwarded to the dialog; all other display events are ignored.
        digitalTurbineController?.eventsListener = object : InneractiveAdViewEventsListener {
            override fun onAdImpression(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdClicked(inneractiveAdSpot: InneractiveAdSpot) {
                CLog.d("BannerExelBid   onClick")
                dialog.onClick()
            }

            override fun onAdWillCloseInternalBrowser(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdWillOpenExternalApp(inneractiveAdSpot: InneractiveAdSpot) {
            }

            override fun onAdEnteredErrorState(inneractiveAdSpot: InneractiveAdSpot, adDisplayError: InneractiveUnitController.AdDisplayError) {

            }

            override fun onAdExpanded(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdResized(inneractiveAdSpot: InneractiveAdSpot) {

            }

            override fun onAdCollapsed(inneractiveAdSpot: InneractiveAdSpot) {
            }
        }

    }

    /**
     * Only prepares the view; loading starts when tryNextMediation reaches EXELBID. On failure the
     * view is hidden, and the waterfall moves on once an order exists.
     */
    private fun setupExelbid(adUnitId: String, adModel: FirebaseOpenAdConfig.KeysetModel) {
        binding?.exelbidView?.setAdUnitId(adUnitId)
        binding?.exelbidView?.setAdListener(object : OnBannerAdListener {
            override fun onAdLoaded() {
                CLog.d("Exelbid onAdLoaded")
                dialog.onLoaded()
                exelbidLoaded = true
            }

            override fun onAdFailed(errorCode: ExelBidError, code: Int) {
                CLog.d("Exelbid onAdFailed : $errorCode, $code")
                binding?.exelbidView?.visibility = View.GONE
                if (mediationOrder == null) {
                    dialog.onLoadFail(adModel)
                } else {
                    //request next mediation
                    tryNextMediation(adModel)
                }
            }

            override fun onAdClicked() {

            }
        })
    }

    /**
     * The unit id is set as AdFit's client id. Loading starts only when tryNextMediation reaches
     * ADFIT.
     */
    private fun setupAdfit(adUnitId: String, adModel: FirebaseOpenAdConfig.KeysetModel) {

        binding?.adfitView?.setClientId(adUnitId)
        binding?.adfitView?.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                dialog.onLoaded()
                adfitLoaded = true
            }

            // Without a mediation order there is nothing to fall back to; otherwise the next
            // network is tried.
            override fun onAdFailed(errorCode: Int) {
                if (mediationOrder == null) {
                    dialog.onLoadFail(adModel)
                } else {
                    tryNextMediation(adModel)
                }
            }

            override fun onAdClicked() {

            }

        })

    }


    /**
     * Drives the waterfall: every network failure path calls it, and each call starts at most one
     * request. For example, with an order of ADFIT then DT, the first call loads AdFit. If AdFit
     * fails, its onAdFailed calls back here and DT is requested. If DT then fails, no entries
     * remain and the load fails.
     */
    private fun tryNextMediation(adModel: FirebaseOpenAdConfig.KeysetModel) {
        if (mediationOrder == null || mediationOrder?.size == 0) {
            dialog.onLoadFail(adModel)
        } else {
            CLog.d("JDI_LOG", "Mediation List size :: " + mediationOrder?.size)
            currentMediationType = mediationOrder?.poll()?.first
            CLog.d("JDI_LOG", "CurrentMediation Type : $currentMediationType")

            currentMediationType?.let {
                CLog.d("JDI_LOG", "$it :: Request...")
                when (it) {
                    MediationType.EXELBID -> {
                        binding?.exelbidView?.loadAd()
                    }
                    MediationType.ADFIT -> {
                        binding?.adfitView?.loadAd()
                    }
                    MediationType.DT -> {
                        // A missing spot means the DT ids were absent, so this entry is skipped by
                        // moving straight to the next network. The return exits the whole method,
                        // so no DT request is made.
                        if (digitalTurbineSpot == null) {
                            tryNextMediation(adModel)
                            return
                        }
                        // A spot still ready from an earlier load has its banner unbound from the
                        // container before the new request is made.
                        if (digitalTurbineSpot?.isReady == true) {
                            digitalTurbineController?.unbindView(binding?.digitalTurbineContainer?.banner)
                        }
                        digitalTurbineSpot?.requestAd(digitalTurbineRequest)
                    }
                    else -> {
                        CLog.d("JDI_LOG", "$it :: Not Setting...")
                        dialog.onLoadFail(adModel)
                    }
                }
            }
        }

    }

    /**
     * Binds the DT banner into its container and reveals the container only when the spot is
     * ready; otherwise the container's visibility is left unchanged.
     */
    private fun showDigitalTurbine() {
        if (digitalTurbineSpot?.isReady == true) {
            CLog.d("JDI_LOG", "Show DT")
            digitalTurbineController?.bindView(binding?.digitalTurbineContainer?.banner)
            binding?.digitalTurbineContainer?.root?.visibility = View.VISIBLE
        }
    }
}
