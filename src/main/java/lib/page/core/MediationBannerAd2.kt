/*
 * Shows a native rectangle ad in a banner slot by asking ExelBid for an ordered list of networks
 * and trying them one at a time. attachActivity reads both unit ids and marks the SDK ready.
 * createView then inflates one layout that holds an ExelBid item view and an AdFit view, builds
 * both loaders, attaches the layout and starts the mediation request. Each network's failure
 * callback calls loadNextAd, which polls the next entry from the shared mediationResult queue
 * until an ad loads or the queue runs out and the base class is told the ad failed. Whichever
 * network delivers has its view made visible and the other view hidden.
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
import android.widget.TextView
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition
import com.kakao.adfit.ads.na.AdFitMediaView
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import com.kakao.adfit.ads.na.AdFitNativeAdRequest
import com.kakao.adfit.ads.na.AdFitNativeAdView
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy
import com.altelin.exelbid.ExelBid
import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener
import com.altelin.exelbid.common.OnMediationOrderResultListener
import com.altelin.exelbid.lib.ads.mediation.MediationOrderResult
import com.altelin.exelbid.lib.ads.mediation.MediationType
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

class MediationBannerAd2(unitId: String, model: AdModel) : BaseBannerAd2(unitId, model) {
    /**
     * Assigned in createView; initAdFit and initExelBid read it, so they must run after the
     * inflate or the lateinit access throws.
     */
    lateinit var adLayout: FrameLayout

    /**
     * Created by initExelBid; pause and destroy check isInitialized because they can run before
     * createView ever built it.
     */
    lateinit var nativeAd: ExelBidNative
    /**
     * Queue of networks still to try; each poll in loadNextAd removes one entry, so each network
     * in a response is tried at most once.
     */
    private var mediationResult: MediationOrderResult? = null
    private var mediationType: MediationType? = null

    private var adLoadListener: AdFitNativeAdLoader.AdLoadListener? = null
    private var adRequest: AdFitNativeAdRequest? = null
    var adLoader: AdFitNativeAdLoader? = null
    private var adFitBinder: AdFitNativeAdBinder? = null

    /**
     * Stays empty until loadUnitIds runs from attachActivity, and requestMediation and initExelBid
     * both use it.
     */
    private var exelbidUnitId = ""
    var adfitUnitId = ""

    /**
     * In this class it is set true in createView and false once ExelBid either loads or fails.
     */
    var bannerVisible = true

    /**
     * Builds the AdFit loader, request and listener only when an AdFit unit id is configured;
     * otherwise adLoader stays null and loadNextAd skips the AdFit turn.
     */
    fun initAdFit() {
        val exelbidItemView = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)
        val adfitView = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)
        if (adfitUnitId.isNotEmpty()) {
            adLoader = AdFitNativeAdLoader.create(context(), adfitUnitId)
            adRequest = AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build()

            // On an error it logs the code, moves on to the next network and hides the AdFit
            // layout.
            adLoadListener = object : AdFitNativeAdLoader.AdLoadListener {
                override fun onAdLoadError(errorCode: Int) {
                    EventLogger.sendEventLog("fail_adfit", "ERROR_CODE(ADFIT)::$errorCode")
                    loadNextAd()

                    val adfitLayout = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)
                    if (adfitLayout != null) {
                        adfitLayout.visibility = View.GONE
                    }
                }

                override fun onAdLoaded(adInfo: AdFitNativeAdBinder) {
                    CLog.d("SAMPLE_RECT_AD", "Adfit_Load")
                    // A load that arrives after pause or destroy has cleared adLoader is dropped
                    // without binding or reporting.
                    if (adLoader == null) return
                    notifyLoaded()

                    // Any earlier binder is released before the new ad is bound to the same views.
                    adFitBinder?.unbind()
                    exelbidItemView.setVisibility(View.GONE)
                    adfitView.visibility = View.VISIBLE

                    val view = adfitView.findViewById<View>(R.id.adfit_containerView) as AdFitNativeAdView
                    val nativeAdLayout = AdFitNativeAdLayout.Builder(view)
                        .setTitleView(adfitView.findViewById<View>(R.id.adfit_title) as TextView)
                        .setBodyView(adfitView.findViewById<View>(R.id.adfit_desc) as TextView)
                        .setProfileIconView(adfitView.findViewById<View>(R.id.adfit_icon) as ImageView)
                        .setMediaView(adfitView.findViewById<View>(R.id.adfit_main_image) as AdFitMediaView)
                        .setCallToActionButton(adfitView.findViewById<View>(R.id.adfit_button) as Button)
                        .build()
                    // Kept so that pause and destroy can unbind it later.
                    adFitBinder = adInfo
                    adInfo.bind(nativeAdLayout)
                }
            }
        }
    }

    /**
     * Creates the ExelBid native ad with its callbacks and maps the item view's child ids; loading
     * only starts when loadNextAd reaches an EXELBID entry.
     */
    fun initExelBid() {
        val exelbidItemView = adLayout.findViewById<LinearLayout>(R.id.exelbid_itemView)
        val adfitView = adLayout.findViewById<FrameLayout>(R.id.adfit_layout)
        val imageView = adLayout.findViewById<ImageView>(R.id.main_image)
        nativeAd = ExelBidNative(context(), exelbidUnitId, object : OnAdNativeListener {
            override fun onLoaded() {
                bannerVisible = false
                // The base class is notified only in onShow, which comes after this show call, not
                // at load time.
                nativeAd.show()
                exelbidItemView.visibility = View.VISIBLE
                adfitView.visibility = View.GONE
            }

            override fun onFailed(error: ExelBidError?, errorCode: Int) {
                bannerVisible = false
                CLog.d("SAMPLE_RECT_AD", "error : ${error?.name()}")
                EventLogger.sendEventLog("fail_exelbid", "$error")
                loadNextAd()

                // INVISIBLE hides the item view but, unlike GONE, keeps the space it takes in the
                // layout.
                exelbidItemView.visibility = View.INVISIBLE
            }

            override fun onShow() {
                notifyLoaded()
            }

            override fun onClick() {
                CLog.d("BannerExelBid_N" + "   onClick" + imageView.width)
                notifyClicked()
            }
        })

        val adView = NativeViewBinder.Builder(exelbidItemView)
            .callToActionButtonId(R.id.button)
            .titleTextViewId(R.id.title)
            .textTextViewId(R.id.desc)
            .adInfoImageId(R.id.ad_notification_view)
            .mainImageId(R.id.main_image)
            .iconImageId(R.id.imageView)
            .build()

        nativeAd.setNativeViewBinder(adView)
    }

    /**
     * The SDK is marked ready even if either config value comes back empty.
     */
    fun loadUnitIds() {
        exelbidUnitId = configValue("exelbid_adunit_id")
        adfitUnitId = configValue("adfit_adunit_id")
        setSdkReady(true)
    }

    override fun attachActivity(activity: BaseActivity2): MediationBannerAd2 {
        super.attachActivity(activity)
        loadUnitIds()
        return this
    }

    /**
     * The list names the two networks this class can load, and the order that comes back decides
     * which is tried first.
     */
    fun requestMediation() {
        val order = mutableListOf<MediationType>()
        order.add(MediationType.EXELBID)
        order.add(MediationType.ADFIT)

        ExelBid.getMediationData(context(), exelbidUnitId, order, object : OnMediationOrderResultListener {
            override fun onMediationOrderResult(mediationOrderResult: MediationOrderResult) {
                CLog.d("SAMPLE_RECT_AD", "Exelbid onMediationOrderResult")
                // An empty order result has no network to try, so it is reported as no ad.
                if (mediationOrderResult.size > 0) {
                    mediationResult = mediationOrderResult
                    loadNextAd()
                } else {
                    notifyFailed("NO AD")
                }
            }

            override fun onMediationFail(i: Int, s: String?) {
                notifyFailed("onMediationFail :: ${s?:""}($i)")
            }
        })
    }

    // Takes the next network from the mediation order and requests an ad from it.
    private fun loadNextAd() {
        // This check is also reached after the last network fails: with two entries, an ExelBid
        // failure leaves one, an AdFit failure then leaves zero, and the next call reports "NO
        // AD".
        if (mediationResult == null || mediationResult?.size == 0) {
            notifyFailed("NO AD")
            return
        }
        CLog.d("SAMPLE_RECT_AD", "Mediation List size :: " + mediationResult?.size)
        // poll removes the head of the queue; the first element of that entry is the network type.
        mediationType = mediationResult?.poll()?.first
        if (mediationType != null) {
            if (mediationType == MediationType.EXELBID) {
                nativeAd.loadAd()
            } else if (mediationType == MediationType.ADFIT) {
                // adLoader is null when no AdFit id is set or after pause has cleared it, and in
                // that case the method recurses to the next network.
                if (adLoader != null) {
                    // The non-null assertions rely on initAdFit setting the request and the
                    // listener whenever it sets adLoader.
                    adLoader?.loadAd(adRequest!!, adLoadListener!!)
                } else {
                    loadNextAd()
                }
            } else {
                // else 구문의 경우, SDK 미설정(SETTING)된 채로 미디에이션에 응답되었기 때문에, 잘못된 요청으로 처리된다.
                CLog.d("SAMPLE_RECT_AD", "$mediationType :: Not Setting...")
                notifyFailed("$mediationType :: Not Setting...")
                return
            }
            CLog.d("SAMPLE_RECT_AD", "$mediationType :: Request...")
        }
    }

    /**
     * Returns null if the SDK was never marked ready. The layout and both loaders are rebuilt on
     * every call, but the layout is only attached and mediation is only requested while no view is
     * attached yet.
     */
    override fun createView(container: ViewGroup): View? {
        super.createView(container)
        if (isSdkReady() == false) {
            notifyFailed("NOT init SDK")
            return null
        }

        bannerVisible = true
        Log.i("SAMPLE_RECT_AD", "BannerExelBid try to attach()!!")

        adLayout = LayoutInflater.from(context()).inflate(R.layout.layout_rect_exelbid_n, null) as FrameLayout

        initExelBid()
        initAdFit()
        if (attachedView() == null) {
            CLog.i("SAMPLE_RECT_AD", "BannerExelBid mBannerKey   $exelbidUnitId")
            adLayout.visibility = View.INVISIBLE
            addToContainer(container, adLayout)
            setAttachedView(adLayout)
            requestMediation()
        }


        return attachedView()
    }

    /**
     * Tears down the ExelBid ad and the AdFit binder only if nativeAd exists; clearing adLoader
     * makes later AdFit turns fall through to the next network.
     */
    override fun pause() {
        if (::nativeAd.isInitialized) {
            nativeAd.onPause()
            nativeAd.onDestroy()
            adFitBinder?.unbind()
            adFitBinder = null
            adLoader = null
        }
        super.pause()
    }

    /**
     * Unlike pause, this does the AdFit cleanup even when nativeAd was never created, and it does
     * not call the base class.
     */
    override fun destroy() {
        if (::nativeAd.isInitialized) {
            nativeAd.onDestroy()
        }
        adFitBinder?.unbind()
        adFitBinder = null
        adLoader = null
    }
}
