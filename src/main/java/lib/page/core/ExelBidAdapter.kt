/*
 * Shows a native banner by fetching a mediation order for two networks, EXELBID and ADFIT, and
 * trying them one at a time until one loads. createView inflates the layout, sets up the ExelBid
 * ad and the AdFit loader, adds the layout, and then requests the order. loadNextMediation takes
 * the next network from the queue, and each network's failure callback calls it again, so an empty
 * queue ends in a "NO AD" failure. Success callbacks switch which of the two ad views is visible.
 * createView fails unless loadAdKeys has run, which attachActivity does; onStop and onDestroy2
 * release both SDKs.
 */
package lib.page.core

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitMediaView
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitNativeAdView
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType

import java.util.Arrays

import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * EXELBID 광고
 * - 중재 SDK
 */
class ExelBidAdapter(unit: String, model: AdModel) : BaseBannerAd(unit, model) {
    /**
     * Created in setupExelbid, so the release paths check isInitialized before using it.
     */
    lateinit var mNativeAd: ExelBidNative
    lateinit var adLayout: RelativeLayout
    /**
     * Filled by loadAdKeys; an empty AdFit id leaves AdFit unset, so its place in the order is
     * skipped.
     */
    private var exelbidUnitId: String = ""
    private var adfitUnitId: String = ""
    /**
     * Null when there is no AdFit unit id or after release; a null loader makes ADFIT entries get
     * skipped and late AdFit results get dropped.
     */
    var adfitLoader: AdFitNativeAdLoader? = null
        private set
    private var adfitRequest: AdFitNativeAdRequest? = null
    private var adfitBinder: AdFitNativeAdBinder? = null
    /**
     * Queue of networks still to try, consumed by poll.
     */
    private var mediationOrder: MediationOrderResult? = null
    private var mediationType: MediationType? = null
    private var adLoadListener: AdFitNativeAdLoader.AdLoadListener? = null
    /**
     * Set on each createView call and cleared only by ExelBid load or failure; AdFit callbacks
     * leave it unchanged.
     */
    var needsRefresh = true

    override fun getNetworkName(): String {
        return "exelbid"
    }

    override fun attachActivity(activity: BaseActivity2?): ExelBidAdapter {
        super.attachActivity(activity)
        loadAdKeys()
        return this
    }

    /**
     * Marks the SDK initialized even when both keys come back empty.
     */
    fun loadAdKeys() {
        exelbidUnitId = getAdKey("exelbid_adunit_id")
        adfitUnitId = getAdKey("adfit_adunit_id")
        sdkInitialized = true
    }

    /**
     * An order with entries starts the chain; an empty order or the failure callback reports a
     * failure, the latter as "onMediationFail :: message(code)".
     */
    fun requestMediationOrder() {
        val mediationTypes =
            ArrayList(Arrays.asList(MediationType.EXELBID, MediationType.ADFIT))
        MediationLoader.loadMediationOrder(mActivity,
            exelbidUnitId,
            mediationTypes,
            { mediationOrderResult ->
                CLog.d("JHCHOI_AD", "Exelbid onMediationOrderResult")
                // An empty order result is reported as a failure.
                if (mediationOrderResult.size > 0) {
                    mediationOrder = mediationOrderResult
                    loadNextMediation()
                } else {
                    notifyAdFailed("NO AD")
                }
            }) { code, message ->
            notifyAdFailed("onMediationFail :: " + (message ?: "") + "(" + code + ")")
        }
    }

    /**
     * Each call polls one entry and uses its first component as the network. For example, with
     * order [ADFIT, EXELBID] and no AdFit loader, ADFIT is polled and skipped by recursion, then
     * EXELBID loads; if it then fails, onFailed calls back here, the queue is empty and "NO AD" is
     * reported.
     */
    private fun loadNextMediation() {
        if (mediationOrder != null && mediationOrder?.size != 0) {
            CLog.d("JHCHOI_AD", "Mediation List size :: " + mediationOrder?.size)
            mediationType = mediationOrder?.poll()?.first
            if (mediationType != null) {
                if (mediationType == MediationType.EXELBID) {
                    mNativeAd.loadAd()
                } else if (mediationType == MediationType.ADFIT) {
                    if (adfitLoader != null) {
                        // setupAdfit sets the request and listener together with the loader, so
                        // both are present whenever the loader is.
                        adfitLoader?.loadAd(adfitRequest!!, adLoadListener!!)
                    } else {
                        loadNextMediation()
                    }
                } else {
                    CLog.d("JHCHOI_AD", "$mediationType :: Not Setting...")
                    notifyAdFailed("$mediationType :: Not Setting...")
                    return
                }
                CLog.d("JHCHOI_AD", "$mediationType :: Request...")
            }
        } else {
            notifyAdFailed("NO AD")
        }
    }

    /**
     * When a banner view already exists, this only resets needsRefresh and returns that view.
     */
    override fun createView(group: ViewGroup?): View? {
        super.createView(group)
        if (!sdkInitialized) {
            notifyAdFailed("NOT init SDK")
            return null
        }
        needsRefresh = true
        Log.i("PAGE_APP", "BannerExelBid try to attach()!!")
        // Layout inflation, both SDK setups and the request run only when no banner view exists
        // yet.
        if (bannerView == null) {
            adLayout = LayoutInflater.from(mActivity).inflate(R.layout.view_native_exelbid_mediation, null) as RelativeLayout
            // Both setups look up child views, so they need the inflated adLayout; AdFit must be
            // set up before the order is requested so that its slot sees the loader.
            setupExelbid()
            setupAdfit()
            adLayout.let { mAdLayout ->
                CLog.i("BannerExelBid mBannerKey   $exelbidUnitId")
                mAdLayout.visibility = View.INVISIBLE
                addBannerView(group, mAdLayout)
                bannerView = mAdLayout

                // Requested last, so the mediation callbacks find the ExelBid ad and the AdFit
                // objects already built.
                requestMediationOrder()
            }
        }
        return bannerView
    }

    /**
     * Nulling the loader makes any AdFit result that arrives later return early.
     */
    override fun onDestroy2() {
        super.onDestroy2()
        if (::mNativeAd.isInitialized) {
            mNativeAd.onDestroy()
        }
        adfitBinder?.unbind()
        adfitBinder = null
        adfitLoader = null
    }

    /**
     * Resources are released only if the ExelBid ad was created; it is paused and then destroyed
     * before super.onStop runs.
     */
    override fun onStop() {
        if (::mNativeAd.isInitialized) {
            mNativeAd.onPause()
            mNativeAd.onDestroy()
            adfitBinder?.unbind()
            adfitBinder = null
            adfitLoader = null
        }
        super.onStop()
    }

    /**
     * Builds the ExelBid ad and maps the layout ids to its parts; loading is reported from onShow,
     * not onLoaded.
     */
    fun setupExelbid() {
        val exelbidItem = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)
        val adfitFrame = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)
        val adMainImageView = adLayout.findViewById<ImageView>(R.id.main_image)
        mNativeAd = ExelBidNative(mActivity,
            exelbidUnitId, object : OnAdNativeListener {
                override fun onLoaded() {
                    needsRefresh = false
                    mNativeAd.show()
                    exelbidItem.visibility = View.VISIBLE
                    adfitFrame.visibility = View.GONE
                }

                override fun onClick() {
                    CLog.d("BannerExelBid_N   onClick" + adMainImageView.width)
                    notifyAdClicked()
                }

                // Moves on to the next network in the order and hides the ExelBid item.
                override fun onFailed(exelbidError: ExelBidError?, i: Int) {
                    needsRefresh = false
                    EventLogger.sendEventLog("fail_exelbid", exelbidError.toString())
                    loadNextMediation()
                    exelbidItem.visibility = View.INVISIBLE
                }

                override fun onShow() {
                    notifyAdLoaded()
                }
            })
        mNativeAd.setNativeViewBinder(NativeViewBinder.Builder(exelbidItem)
            .callToActionButtonId(R.id.button)
            .titleTextViewId(R.id.title)
            .textTextViewId(R.id.desc)
            .adInfoImageId(R.id.info_img)
            .mainImageId(R.id.main_image)
            .iconImageId(R.id.imageView)
            .build())
    }

    /**
     * Returns early when there is no AdFit unit id, leaving the loader, request and listener null.
     */
    fun setupAdfit() {
        val exelbidItem = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)
        val adfitFrame = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)
        if (adfitUnitId.isEmpty()) {
            return
        } else {
            adfitLoader = AdFitNativeAdLoader.create(mActivity, adfitUnitId)
        }
        adfitRequest =
            AdFitNativeAdRequest.Builder().setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()
        adLoadListener = object : AdFitNativeAdLoader.AdLoadListener {
            override fun onAdLoaded(binder: AdFitNativeAdBinder) {
                CLog.d("JHCHOI_AD", "Adfit_Load")
                // The release paths null the loader, so a result that arrives after onStop or
                // onDestroy2 is ignored.
                if (adfitLoader == null) return

                notifyAdLoaded()

                // The previous binder is unbound before the new ad is bound to the same views.
                adfitBinder?.unbind()

                // ExelBid 뷰는 숨기고 AdFit 뷰를 표시
                exelbidItem.visibility = View.GONE
                adfitFrame.visibility = View.VISIBLE

                val adView = adfitFrame.findViewById<View>(R.id.adfit_containerView) as AdFitNativeAdView

                val adLayout = AdFitNativeAdLayout.Builder(adView)
                    .setTitleView(adfitFrame.findViewById<View>(R.id.adfit_title) as TextView)
                    .setBodyView(adfitFrame.findViewById<View>(R.id.adfit_desc) as TextView)
                    .setMediaView(adfitFrame.findViewById<View>(R.id.adfit_main_image) as AdFitMediaView)
                    .setCallToActionButton(adfitFrame.findViewById<View>(R.id.adfit_button) as Button)
                    .build()

                // Kept so that the next load or a release can unbind it.
                adfitBinder = binder
                binder.bind(adLayout)
            }

            override fun onAdLoadError(errorCode: Int) {
                EventLogger.sendEventLog("fail_adfit", "ERROR_CODE(ADFIT)::$errorCode")
                loadNextMediation()
                // This uses the adapter's inflated layout and hides the AdFit frame after moving
                // on to the next network.
                adLayout.findViewById<FrameLayout>(R.id.adfit_layout)?.visibility = View.GONE
            }
        }
    }
}
