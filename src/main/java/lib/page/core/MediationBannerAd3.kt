/*
 * Shows one banner by mediating among the ExelBid, AdFit and DigitalTurbine networks. createView
 * adds a hidden view for each network to the given container, then asks MediationLoader for an
 * order of networks. loadNextMediation polls that order and requests the next network, and each
 * network's failure callback calls it again, so networks are tried in turn until one loads or the
 * order runs out. The network that loads becomes adView, is shown and triggers notifyLoaded.
 * attachActivity must run before createView, since it reads the keys and sets isSdkInit, which
 * createView checks first.
 */
package lib.page.core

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
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType

import java.util.ArrayList

import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

internal class MediationBannerAd3(unit:String, model: AdModel): BaseBannerAd(unit, model)  {
    /**
     * Assigned only in createExelbidBanner, so reading it before createView has run throws.
     */
    lateinit var exelbidView: ExelBidAdView
    private var adfitView: BannerAdView?= null
    var digitalTurbineContainer: RelativeLayout?= null
    var dtSpot: InneractiveAdSpot? = null
    private var dtRequest: InneractiveAdRequest? = null
    var dtController: InneractiveAdViewUnitController? = null
    /**
     * Queue of networks from MediationLoader, consumed one poll per attempt. createView resets it
     * to null so a new view starts from a fresh order.
     */
    private var mediationOrder: MediationOrderResult? = null
    private var currentMediationType: MediationType? = null
    private var container: ViewGroup? = null

    var exelbidAdUnitId: String = ""
    var adfitAdUnitId: String = ""
    var dtAdUnitId: String = ""
    var dtAppId: String = ""

    private var active = true

    /**
     * The four keys are read only when the ad config is enabled; otherwise they stay empty strings
     * and isSdkInit is not set here, so createView later reports the SDK as not initialized.
     */
    fun loadAdKeys(){
        if(AdSdkChecker.isEnabled(adConfig)) {
            exelbidAdUnitId = getAdKey("exelbid_banner_adunit_id")
            adfitAdUnitId = getAdKey("adfit_banner_adunit_id")
            dtAdUnitId = getAdKey("digitalturbine_banner_adunit_id")
            dtAppId = getAdKey("digitalturbine_app_id")

            isSdkInit = true
        }

        CLog.d("DEVLOG_AD", "dtAppId $dtAppId ")
        // The DigitalTurbine SDK is initialized here only when an app id was found.
        if(dtAppId.isNullOrEmpty().not()) {
            InneractiveAdManager.initialize(mActivity, dtAppId)
        }
    }

    override fun attachActivity(activity: BaseActivity2): MediationBannerAd3 {
        // The base attach runs first so mActivity is available for loadAdKeys and the SDK
        // initialize call.
        super.attachActivity(activity)
        loadAdKeys()
        return this
    }

    // Requests the next network in the mediation order; reports no fill when the order is exhausted.
    private fun loadNextMediation() {
        // Without an order there is nothing to try, so this counts as no fill.
        val mediationResult = this.mediationOrder?:kotlin.run {
            notifyFailed("MEDIATION NO FILL")
            return
        }

        try {
            // poll removes the head, so each network is tried at most once. An empty queue gives
            // null and falls to the no-fill branch. For an order of ADFIT then DT: the first call
            // loads AdFit, its onAdFailed polls DT, and a DT failure polls null and reports no
            // fill.
            val mediationType = mediationResult.poll()?.first

            currentMediationType = mediationType
            when {
                mediationType == null -> {
                    notifyFailed("MEDIATION NO FILL")
                }
                mediationType === MediationType.EXELBID -> {
                    exelbidView.loadAd()
                }
                adfitAdUnitId != null && mediationType === MediationType.ADFIT -> {
                    adfitView!!.loadAd()
                }
                dtAdUnitId != null && mediationType === MediationType.DT -> {
                    // A spot still holding a ready ad from an earlier request has the container
                    // unbound before a new request is made.
                    if (dtSpot!!.isReady) {
                        dtController!!.unbindView(digitalTurbineContainer)
                    }
                    dtSpot!!.requestAd(dtRequest)
                }
                else -> {
                    // A type none of the branches handle is skipped by moving straight to the next
                    // entry.
                    loadNextMediation()
                }
            }

        }catch (e: Exception){}
    }

    override fun createView(viewGroup: ViewGroup): View? {
        super.createView(viewGroup)

        // Stored before the create methods run, since each of them adds its view to this
        // container.
        container = viewGroup
        if(isSdkInit.not()){
            notifyFailed("NOT init SDK")
            return null
        }

        active = true
        mediationOrder = null

        createExelbidBanner()
        createAdfitBanner()
        createDigitalTurbine()

        // The candidate networks sent to the loader, which returns them in the order to try.
        val mediationTypes = ArrayList(listOf(MediationType.EXELBID, MediationType.ADFIT, MediationType.DT))

        MediationLoader.requestMediationOrder(mActivity, exelbidAdUnitId, mediationTypes, {mediationOrderResult ->
            CLog.d("DEVLOG_AD", "Exelbid onMediationOrderResult")
            // An empty order result has no network to try, so it is reported as no fill.
            if (mediationOrderResult.size > 0) {
                this@MediationBannerAd3.mediationOrder = mediationOrderResult
                loadNextMediation()
            } else {
                notifyFailed("MEDIATION NO FILL")
            }
        }) { i, s ->
            notifyFailed("onMediationFail :: ${s?:""}($i)")
        }

        // Returns adView as it is now; each network's load callback later replaces it with that
        // network's view.
        return adView
    }

    override fun getNetworkName(): String {
        return "exelbid_banner"
    }

    override fun onPause() {
        // Only when ExelBid's view is the one shown is it paused and destroyed before the base
        // pause.
        if(adView is ExelBidAdView) {
            (adView as ExelBidAdView).onPause()
            (adView as ExelBidAdView).destroy()
        }

        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        // SDK objects are destroyed first, then each view is removed from the container only if it
        // is a child there, since indexOfChild gives -1 for a view that is absent. An exception at
        // any step, such as a null container when createView never ran, skips the remaining steps.
        try{
            exelbidView.destroy()
            adfitView?.destroy()
            dtSpot?.destroy()

            val exelbidIndex = container!!.indexOfChild(exelbidView)
            if (exelbidIndex != -1) {
                container!!.removeView(exelbidView)
            }

            val adfitIndex = container!!.indexOfChild(adfitView!!)
            if (adfitIndex != -1) {
                container!!.removeView(adfitView)
            }

            val dtIndex = container!!.indexOfChild(digitalTurbineContainer!!)
            if (dtIndex != -1) {
                container!!.removeView(digitalTurbineContainer)
            }
        }catch (e: Exception){}
    }

    /**
     * The AdFit view is added to the container hidden, and only becomes visible and the current
     * adView once its ad has loaded.
     */
    private fun createAdfitBanner(){
        adfitView =
            BannerAdView(mActivity).also { it.setClientId(adfitAdUnitId) }

        adfitView?.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                this@MediationBannerAd3.adView = adfitView
                adfitView?.visibility = View.VISIBLE;
                notifyLoaded()
            }

            override fun onAdFailed(p0: Int) {
                // The failure code is logged before the next network is tried.
                EventLogger.sendEventLog("exelbid_b_med_error_adf", p0.toString())
                loadNextMediation()
            }

            override fun onAdClicked() {
                notifyClicked()
            }
        })

        addAdView(container!!, adfitView)
        adfitView?.visibility = View.GONE
    }

    private fun createDigitalTurbine(){
        CLog.d("DEVLOG_AD", "createDigitalTurbine $dtAppId ")
        // Initializes the SDK with the app id read in loadAdKeys, which may be empty, and uses the
        // app's package name as the user id.
        InneractiveAdManager.initialize(mActivity, dtAppId)
        InneractiveAdManager.setUserId(AppContext.getContext().packageName)

        // The DigitalTurbine ad is bound into this full-size layout, which is what gets added to
        // the container and becomes adView.
        digitalTurbineContainer =
            RelativeLayout(mActivity).also { it.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }

        dtRequest = InneractiveAdRequest(dtAdUnitId)
        dtSpot = InneractiveAdSpotManager.get().createSpot()
        dtController = InneractiveAdViewUnitController()

        // The controller must be attached to the spot for bindView to show the spot's ad later.
        dtSpot?.addUnitController(dtController)
        dtSpot?.setRequestListener(object :
            InneractiveAdSpot.RequestListener {
            override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot) {
                CLog.d("DigiralTurbine   onLoaded")

                // A successful request whose spot is not ready is treated like a failure and moves
                // on to the next network.
                if(dtSpot!!.isReady) {
                    this@MediationBannerAd3.adView = digitalTurbineContainer
                    dtController!!.bindView(digitalTurbineContainer)
                    digitalTurbineContainer!!.visibility = View.VISIBLE;
                    notifyLoaded()
                }else{
                    loadNextMediation()
                }
            }

            override fun onInneractiveFailedAdRequest(
                adSpot: InneractiveAdSpot,
                errorCode: InneractiveErrorCode
            ) {
                CLog.d("DigiralTurbine   onFail")
                EventLogger.sendEventLog("exelbid_b_med_error_dt", errorCode.toString())

                loadNextMediation()
            }
        })

        // Only clicks are forwarded; the other display events are ignored.
        dtController!!.setEventsListener(object :
            InneractiveAdViewEventsListener {
            override fun onAdImpression(adSpot: InneractiveAdSpot) {}
            override fun onAdClicked(adSpot: InneractiveAdSpot) {
                CLog.d("BannerExelBid   onClick")
                notifyClicked()
            }

            override fun onAdWillOpenExternalApp(adSpot: InneractiveAdSpot) {}

            override fun onAdEnteredErrorState(
                adSpot: InneractiveAdSpot,
                error: InneractiveUnitController.AdDisplayError
            ) {
            }

            override fun onAdExpanded(adSpot: InneractiveAdSpot) {}

            override fun onAdResized(adSpot: InneractiveAdSpot) {}

            override fun onAdCollapsed(adSpot: InneractiveAdSpot) {}

            override fun onAdWillCloseInternalBrowser(adSpot: InneractiveAdSpot) {}
        })

        addAdView(container!!, digitalTurbineContainer)
        digitalTurbineContainer?.visibility = View.GONE
    }

    private fun createExelbidBanner() {
        exelbidView = ExelBidAdView(mActivity)
        exelbidView.setAdUnitId(exelbidAdUnitId)
        // Auto refresh is turned off on this view before its listener is set.
        exelbidView.setAutoRefreshDisable()
        exelbidView.setAdListener(object : OnBannerAdListener {
            override fun onAdLoaded() {
                CLog.d("BannerExelBid   onLoaded")
                this@MediationBannerAd3.adView = exelbidView
                exelbidView.visibility = View.VISIBLE
                notifyLoaded()
            }

            override fun onAdFailed(exelBidError: ExelBidError?, i: Int) {
                EventLogger.sendEventLog("exelbid_b_med_error", exelBidError?.errorMessage)

                // The view is hidden again before the next network is tried.
                exelbidView.visibility = View.GONE
                loadNextMediation()
            }

            override fun onAdClicked() {
                CLog.d("BannerExelBid   onClick")
                notifyClicked()
            }
        })

        addAdView(container!!, exelbidView)
        exelbidView.visibility = View.GONE
    }
}
