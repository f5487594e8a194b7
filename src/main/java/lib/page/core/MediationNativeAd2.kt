/*
 * Shows a full-screen native ad inside an AdFullDialog by mediating between ExelBid and AdFit.
 * load() needs an ExelBid unit key, inflates one shared layout, prepares both networks, then asks
 * ExelBid for a mediation order. requestNextMediation polls that queue one network at a time, and
 * each network's failure callback calls it again, so the order is walked until an ad loads or the
 * queue runs out. Success goes to dialog.onLoaded and failure to dialog.onLoadFail. show()
 * attaches the layout to a root and renders whichever network has an ad, so it depends on state
 * that only load() creates.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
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
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.LayoutAdfitNativeFullBinding
import lib.page.core.databinding.LayoutExelbidNativeFullMediationBinding
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel
import lib.page.core.util.ViewExtensions.onThrottleClick

class MediationNativeAd2(
    private val context: Context,
    val dialog: AdFullDialog
) : AdController() {
    /**
     * Inflated in load; holds the containers for both networks, and show() attaches its root.
     */
    var mediationBinding: LayoutExelbidNativeFullMediationBinding? = null
    var exelBidNative: ExelBidNative? = null
    /**
     * Queue of networks from ExelBid's mediation order; each requestNextMediation call removes its
     * head.
     */
    private var mediationResult: MediationOrderResult? = null
    private var mediationType: MediationType? = null
    /**
     * Set only when AdFit delivers an ad; a non-null value makes isReady() true and is what
     * addAdFitView binds.
     */
    private var adFitBinder: AdFitNativeAdBinder? = null
    private var adFitRequest: AdFitNativeAdRequest? = null
    /**
     * Stays null when no AdFit key is given, so requestNextMediation skips AdFit; destroy() also
     * clears it.
     */
    var adFitLoader: AdFitNativeAdLoader? = null
    private var adFitLoadListener: AdFitNativeAdLoader.AdLoadListener? = null

    override fun destroy() {
        CLog.w("JDI_LOG", "Exelbid NativeFull Med Destroy")
        exelBidNative?.onDestroy()
        // With the loader cleared, a late AdFit onAdLoaded returns early instead of reporting a
        // load.
        adFitLoader = null
    }

    override fun isReady(): Boolean {
        // True when either network holds an ad, whichever was reached in the mediation order.
        return (exelBidNative?.isReady ?: false) || adFitBinder != null
    }

    override fun load(model: KeysetModel) {
        CLog.e("JDI_LOG", "NativeExelbid Init : $model")

        // ad_unit_id wins over mediation_key. For example, a key set with only mediation_key = "k"
        // uses "k", and one with neither fails the load at once.
        val exelAdUnits =
            (model.keySet["ad_unit_id"] ?: model.keySet["mediation_key"]) as String? ?: kotlin.run {
                CLog.v("No AdKey")
                dialog.onLoadFail(model)
                return
            }


        // Inflated before either network is set up, because both init methods read views and
        // containers from this binding.
        mediationBinding =
            LayoutExelbidNativeFullMediationBinding.inflate(LayoutInflater.from(context), null, false)

        initExelBid(exelAdUnits, model)
        // A missing AdFit key is allowed; initAdFit then leaves the loader null.
        initAdFit(model.keySet["adfit_unit_id"] as String?, model)

        ExelBid.getMediationData(
            context,
            exelAdUnits,
            null,
            object : OnMediationOrderResultListener {
                override fun onMediationFail(code: Int, message: String?) {
                    CLog.e("onMediationFail :: ${message ?: ""}($code)")
                    dialog.onLoadFail(model)
                }

                // Stores the order and starts walking it from its first entry.
                override fun onMediationOrderResult(result: MediationOrderResult) {
                    CLog.d("JHCHOI_AD", "Exelbid onMediationOrderResult")
                    // An empty order has no network to try, so the load is reported as failed.
                    if (result.size > 0) {
                        mediationResult = result
                        requestNextMediation(model)
                    } else {
                        dialog.onLoadFail(model)
                    }
                }
            })
    }

    override fun show(root: ViewGroup, activity: Activity?) {
        // Returns silently when no network has an ad.
        if (!isReady()) return
        try {
            mediationBinding?.root?.let {
                // A View can have only one parent, so the root is detached from any earlier parent
                // before it is added to the new one.
                it.parent?.run { (this as ViewGroup).removeAllViews() }
            }
            root.addView(
                mediationBinding?.root,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )

            exelBidNative?.show()
            // The AdFit view is inflated from the Activity; without one, only an event is logged
            // and just the ExelBid part is shown.
            activity?.run {
                addAdFitView(this)
            } ?: run {
                EventLogger.sendEventLog("nativefull_exelbid_adfit_error_no_activity")
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun initAdFit(adFitKey: String?, model: KeysetModel) {
        CLog.w("InitAdFit : $adFitKey")
        // A null or blank key leaves the loader, request and listener all null.
        if (adFitKey.isNullOrBlank()) return
        val container: FrameLayout? = mediationBinding?.adfitNativeContainer

        adFitLoader = AdFitNativeAdLoader.create(context, adFitKey)
        adFitRequest = AdFitNativeAdRequest.Builder()
            .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
            .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
            .build()

        // One listener is reused for every AdFit request made from the mediation order.
        adFitLoadListener = object : AdFitNativeAdLoader.AdLoadListener {
            override fun onAdLoadError(errorCode: Int) {
                CLog.e("JDI_LOG", "onAdLoadError, $errorCode, call NextMediation")
                // Hides the AdFit area so an empty container is not shown, then falls through to
                // the next network in the order.
                container?.visibility = View.GONE
                requestNextMediation(model)
            }

            override fun onAdLoaded(adBinder: AdFitNativeAdBinder) {
                CLog.e("JDI_LOG", "onAdLoaded")
                adFitLoader ?: return
                // A second delivery releases the previous ad's binding before it is replaced.
                if (adFitBinder != null) {
                    adFitBinder?.unbind()
                }
                container?.visibility = View.VISIBLE
                // Clears any earlier AdFit view so addAdFitView starts with an empty container.
                container?.removeAllViews()

                adFitBinder = adBinder
                dialog.onLoaded(model)
            }
        }
    }

    /**
     * Creates the ExelBid native ad with a listener that reports to the dialog, then wires its
     * close buttons, view ids and required assets.
     */
    private fun initExelBid(extraKey: String, model: KeysetModel) {
        CLog.w("InitExelbid : $extraKey")
        exelBidNative = ExelBidNative(
            context,
            extraKey,
            object : OnAdNativeListener {
                override fun onLoaded() {
                    // Makes the ExelBid area visible, reports the load, and renders the ad into
                    // the bound views.
                    mediationBinding?.exelbidNativeContainer?.root?.visibility = View.VISIBLE
                    CLog.e("JDI_LOG", "NativeExelbid Loaded")
                    dialog.onLoaded(model)
                    exelBidNative?.show()
                }

                override fun onClick() {

                }

                override fun onFailed(error: ExelBidError, errorCode: Int) {
                    CLog.e("JDI_LOG", "NativeExelbid Fail :$error, $errorCode")
                    // Hands control to the next network in the order before logging the failure.
                    requestNextMediation(model)
                    EventLogger.sendEventLog("fail_exelbid", error.toString())
                }

                override fun onShow() {

                }
            }
        )
        exelBidNative?.setTestMode(false)
        mediationBinding?.exelbidNativeContainer?.adClose?.let {
            it.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }
        mediationBinding?.exelbidNativeContainer?.progressCloseBtn?.let {
            it.onThrottleClick {
                dialog.dismissAllowingStateLoss()
            }
        }

        // Maps ExelBid's asset slots to view ids inside the shared mediation layout.
        exelBidNative?.setNativeViewBinder(
            NativeViewBinder.Builder(mediationBinding?.root)
                .mainImageId(R.id.media_view)
                .callToActionButtonId(R.id.cta)
                .titleTextViewId(R.id.primary)
                .textTextViewId(R.id.body)
                .iconImageId(R.id.icon)
                .adInfoImageId(R.id.ad_icon)
                .build()
        )
        // Lists the title, CTA text, icon, main image and description as required assets.
        exelBidNative?.setRequiredAsset(
            arrayOf(
                NativeAsset.TITLE,
                NativeAsset.CTATEXT,
                NativeAsset.ICON,
                NativeAsset.MAINIMAGE,
                NativeAsset.DESC
            )
        )
    }

    // Takes the next network from the mediation order and requests an ad from it.
    private fun requestNextMediation(model: KeysetModel) {
        // An empty or absent queue means every network has been tried, so the load is reported as
        // failed. For example, with the order [EXELBID, ADFIT], the first call loads ExelBid; its
        // onFailed polls ADFIT; if AdFit also errors, the queue is empty here.
        if (mediationResult == null || mediationResult?.size == 0) {
            dialog.onLoadFail(model)
            return
        }

        CLog.d("JDI_LOG", "Mediation List size :: ${mediationResult?.size}")
        // poll() removes the head entry, and the first element of that pair is the network type.
        mediationType = mediationResult?.poll()?.first
        CLog.d("JDI_LOG", "CurrentMediation Type : $mediationType")
        when (mediationType) {
            // A null type ends the walk without calling the dialog.
            null -> return

            MediationType.EXELBID -> {
                exelBidNative?.loadAd()
            }

            MediationType.ADFIT -> {
                if (adFitLoader != null) {
                    adFitLoader?.loadAd(adFitRequest!!, adFitLoadListener!!)
                } else {
                    // AdFit was not configured, so this entry is skipped and the next one is
                    // tried.
                    requestNextMediation(model)
                }
            }

            else -> {
                // Any other network type fails the load at once, and the remaining entries are not
                // tried.
                CLog.d("JDI_LOG", "$mediationType :: Not Setting...")
                dialog.onLoadFail(model)
                return
            }
        }
        CLog.d("JDI_LOG", "$mediationType :: Request...")
    }

    private fun addAdFitView(activity: Activity) {
        // Does nothing unless AdFit has delivered an ad. It inflates the AdFit layout, places it
        // in the AdFit container, maps its views, and binds the ad to them.
        adFitBinder?.let { binder ->
            val bind = LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(activity), null, false)
            mediationBinding?.adfitNativeContainer?.addView(
                bind.root,
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )

            val nativeAdLayout =
                AdFitNativeAdLayout.Builder(bind.containerView)
                    .setTitleView(bind.titleTextView)
                    .setBodyView(bind.bodyTextView)
                    .setProfileIconView(bind.profileIconView)
                    .setProfileNameView(bind.profileNameTextView)
                    .setMediaView(bind.mediaView)
                    .setCallToActionButton(bind.callToActionButton)
                    .build()

            bind.adClose.let {
                it.onThrottleClick {
                    // Both close controls dismiss the dialog, matching the ExelBid layout's
                    // buttons.
                    dialog.dismissAllowingStateLoss()
                }
            }
            bind.progressCloseBtn.let {
                it.onThrottleClick {
                    dialog.dismissAllowingStateLoss()
                }
            }
            binder.bind(nativeAdLayout)
        }
    }
}
