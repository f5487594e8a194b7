/*
 * Full-screen native ad that asks ExelBid for a mediation order, then tries each listed network in
 * turn until one loads. load inflates the layout, prepares an ExelBid native ad and an optional
 * AdFit loader, and then requests the order. Each failure callback calls loadNextMediation, which
 * polls the next network from the shared queue and reports failure to the dialog once the queue is
 * empty or holds an unsupported type. A successful load notifies the dialog through onLoaded, and
 * show later attaches the layout to the given root and binds whichever ad is ready. load must run
 * before show, because the views and loaders are created there.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdLoader.AdLoadListener
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeAsset
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.LayoutAdfitNativeFullBinding
import lib.page.core.databinding.LayoutExelbidNativeFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * exelbid 광고 구현체
 */
class MediationNativeAd(activity: BaseActivity2, dialog: AdDialog, duration: Long, action: String?) : AdModule(activity, dialog, duration, action) {
    /**
     * Created in initExelBid, so it stays null until load has found an ad unit key.
     */
    var exelBidNative: ExelBidNative? = null
        private set
    /**
     * Root layout that holds both network containers; it is inflated in load and attached to the
     * root in show.
     */
    var nativeBinding: LayoutExelbidNativeFullMediationBinding? = null
        private set
    /**
     * Networks in priority order from the mediation response; loadNextMediation takes one entry
     * per attempt with poll.
     */
    private var mediationResult: MediationOrderResult? = null
    /**
     * Network most recently taken from the order, used to choose which request to make.
     */
    private var currentMediationType: MediationType? = null

    /**
     * Drops the AdFit loader as well, and onAdLoaded checks that loader, so an AdFit result that
     * arrives after destroy is ignored.
     */
    override fun destroy() {
        CLog.w("NOVA_LOG","Exelbid NativeFull Med Destroy")

        exelBidNative?.onDestroy()
        adFitLoader = null
    }

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.e("NOVA_LOG","NativeExelbid Init : $adModel")
        // ad_unit_id wins over mediation_key, and the chosen key feeds both the ExelBid ad and the
        // mediation order request.
        var adNative = (adModel.keySet["ad_unit_id"] as String?) ?: (adModel.keySet["mediation_key"] as String?)
        // With neither key there is nothing to request, so the dialog is told the load failed and
        // no views are created.
        if( adNative == null)
        {
            dialog.onLoadFail(adModel)
            return
        }

        // Inflated before both init calls because they look up containers inside this binding.
        nativeBinding = LayoutExelbidNativeFullMediationBinding.inflate(LayoutInflater.from(activity), null, false)

        initExelBid(adNative, adModel)
        // A missing or blank adfit_unit_id leaves adFitLoader null, so any ADFIT entry in the
        // order is skipped.
        initAdFit(adModel.keySet["adfit_unit_id"] as String?, adModel)

        // The order response decides which network loads first; the init calls above only prepare
        // objects and request nothing.
        ExelBid.getMediationData(activity, adNative, null, object : OnMediationOrderResultListener {
            override fun onMediationFail(errorCode: Int, message: String?) {
                dialog.onLoadFail(adModel)
            }

            override fun onMediationOrderResult(result: MediationOrderResult) {
                CLog.d("ORION_AD", "Exelbid onMediationOrderResult")
                // An empty order result has no network to try, so the load is reported as failed.
                if (result.size > 0) {
                    mediationResult = result
                    loadNextMediation(adModel)
                } else {
                    dialog.onLoadFail(adModel)
                }
            }
        })
    }

    /**
     * Ready when either network has content: ExelBid reports its own readiness, and AdFit counts
     * once onAdLoaded has stored a binder.
     */
    override fun isReady(): Boolean {
        return exelBidNative?.isReady == true || adFitBinder != null
    }

    override fun show(root: ViewGroup) {
        if(isReady())
        {
            try {
                // Detaches the layout from any earlier parent so it can be added again;
                // removeAllViews clears that whole parent. A failure is sent to Crashlytics and
                // the show goes on.
                nativeBinding?.root?.parent?.let { parent -> (parent as ViewGroup).removeAllViews() }
            }catch (e: Exception)
            {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            root.addView(nativeBinding?.root, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))

            // Both networks are shown or bound here: the ExelBid call is null-safe, and
            // bindAdFitView returns at once when there is no binder.
            exelBidNative?.show()

            bindAdFitView()
        }
    }

    /**
     * Nothing to prepare, because the layout is built in load.
     */
    override fun prepareContainer(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {

    }

    /**
     * Created only when an AdFit unit id is given; destroy resets it to null.
     */
    var adFitLoader: AdFitNativeAdLoader? = null
        private set
    /**
     * Set by onAdLoaded; while it is set, isReady is true and bindAdFitView can attach the ad.
     */
    private var adFitBinder: AdFitNativeAdBinder? = null
    /**
     * The listener and the request are built once in initAdFit and reused for every ADFIT attempt;
     * loadNextMediation dereferences them with !! only when adFitLoader, created alongside them,
     * is set.
     */
    private var adLoadListener: AdLoadListener? = null
    private var adRequest: AdFitNativeAdRequest? = null

    private fun initAdFit(adUnitId: String?, model: FirebaseOpenAdConfig.KeysetModel) {
        CLog.w("InitAdFit : $adUnitId")

        // Without a unit id, no AdFit objects are created.
        if(adUnitId == null || adUnitId.isBlank()) return
        val container = nativeBinding?.adfitNativeContainer

        adFitLoader = AdFitNativeAdLoader.create(activity, adUnitId)
        adRequest = AdFitNativeAdRequest.Builder()
            .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            .build()

        val osv = container
        adLoadListener = object : AdLoadListener {
            // An AdFit failure hides its container and moves on to the next network in the order.
            override fun onAdLoadError(errorCode: Int) {
                CLog.e("NOVA_LOG","onAdLoadError, $errorCode")
                osv?.visibility = View.GONE
                loadNextMediation(model)
            }

            override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                CLog.e("NOVA_LOG","onAdLoaded")
                // The loader is null after destroy, so a load that finishes afterwards is dropped.
                if(adFitLoader == null) return
                // Unbinds any earlier ad before replacing it, so only one binder is kept.
                if(adFitBinder!=null) adFitBinder?.unbind()
                osv?.visibility = View.VISIBLE
                // Clears old views; the AdFit layout itself is inflated later, in bindAdFitView
                // during show.
                osv?.removeAllViews()
                adFitBinder = binder

                dialog.onLoaded()
            }
        }
    }

    /**
     * Builds the ExelBid native ad with its listener, wires the close buttons and maps layout
     * views to ad assets; no ad is requested until the order names EXELBID.
     */
    fun initExelBid(adKey: String, adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.w("InitExelbid : $adKey")

        exelBidNative = ExelBidNative(activity, adKey, object : OnAdNativeListener {
            override fun onClick() {

            }

            // The failure is logged and the next network in the order is tried.
            override fun onFailed(error: ExelBidError, errorCode: Int) {
                CLog.e("NOVA_LOG","NativeExelbid Fail :" + error.toString() + ", " + errorCode)
                loadNextMediation(adModel)
                EventLogger.sendEventLog("fail_exelbid", error.toString())
            }

            // Makes the ExelBid container visible, notifies the dialog and shows the ad at once;
            // show calls show again later.
            override fun onLoaded() {
                nativeBinding?.exelbidNativeContainer?.root?.visibility = View.VISIBLE
                CLog.e("NOVA_LOG","NativeExelbid Loaded")

                dialog.onLoaded()

                exelBidNative?.show()
            }

            override fun onShow() {

            }
        }).apply { setTestMode(false) }
        nativeBinding?.exelbidNativeContainer?.apply {

            // Both close controls dismiss the dialog, and allowing state loss lets this run even
            // after the host has saved its state.
            adClose?.let { it.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
            }
            progressCloseBtn?.let {
                it.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }

        // View ids from the inflated layout tell ExelBid where each asset goes.
        exelBidNative?.setNativeViewBinder(NativeViewBinder.Builder(nativeBinding?.root)
            .mainImageId(R.id.media_view)
            .callToActionButtonId(R.id.cta)
            .titleTextViewId(R.id.primary)
            .textTextViewId(R.id.body)
            .iconImageId(R.id.icon)
            .adInfoImageId(R.id.ad_icon)
            .build())
        // Declares the five assets the ad must carry.
        exelBidNative?.setRequiredAsset(NativeAsset.TITLE, NativeAsset.CTATEXT, NativeAsset.ICON, NativeAsset.MAINIMAGE, NativeAsset.DESC)
    }

    /**
     * Takes the next network off the order and requests it. It is called once the order arrives
     * and again from each failure callback, so networks are tried one at a time. Example: for an
     * order of EXELBID then ADFIT, ExelBid is tried first; its onFailed polls ADFIT; if AdFit also
     * fails, the queue is empty and the chain ends in onLoadFail.
     */
    private fun loadNextMediation(model: FirebaseOpenAdConfig.KeysetModel)
    {
        // An empty or missing order ends the chain with a failure report.
        if(mediationResult == null || mediationResult?.size == 0) {
            dialog.onLoadFail(model)
            return
        }

        CLog.d("NOVA_LOG", "Mediation List size :: " + mediationResult?.size)

        // poll takes the head entry, so the queue shrinks by one with each attempt; first holds
        // the network type.
        currentMediationType = mediationResult?.poll()?.first

        CLog.d("NOVA_LOG", "CurrentMediation Type : $currentMediationType")

        if (currentMediationType != null) {
            when(currentMediationType)
            {
                MediationType.EXELBID -> {
                    exelBidNative?.loadAd()
                }
                MediationType.ADFIT -> {
                    // With no AdFit unit configured, this entry is skipped and the next one is
                    // tried straight away.
                    if(adFitLoader != null) {
                        adFitLoader?.loadAd(adRequest!!, adLoadListener!!)
                    }
                    else loadNextMediation(model)
                }
                else -> {
                    // Any network other than these two stops the chain with a failure instead of
                    // being skipped.
                    CLog.d("NOVA_LOG", "$currentMediationType :: Not Setting...")
                    dialog.onLoadFail(model)
                    return
                }

            }
            CLog.d("NOVA_LOG", "$currentMediationType :: Request...")
        }
    }

    /**
     * Runs from show after AdFit has loaded: it inflates the AdFit layout into its container, maps
     * the views, wires the close buttons and then binds the stored ad to that layout.
     */
    fun bindAdFitView()
    {
        if(adFitBinder != null)
        {
            val binding = LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(activity), null, false)
            nativeBinding?.adfitNativeContainer?.addView(binding.root)
            val layout = AdFitNativeAdLayout.Builder(binding.containerView)
                .setTitleView(binding.titleTextView)
                .setBodyView(binding.bodyTextView)
                .setProfileIconView(binding.profileIconView)
                .setProfileNameView(binding.profileNameTextView)
                .setMediaView(binding.mediaView)
                .setCallToActionButton(binding.callToActionButton)
                .build()

            binding.adClose.onThrottleClick { dialog.dismissAllowingStateLoss() }
            binding.progressCloseBtn.onThrottleClick { dialog.dismissAllowingStateLoss() }

            adFitBinder?.bind(layout)
        }
    }
}
