/*
 * Shows an ExelBid banner through the BaseAdView lifecycle. attachActivity must come first, since
 * it sets sdkInitialized, and only when AdSdkChecker reports the SDK ready; otherwise createView
 * reports an error and returns null. createView builds and attaches the ExelBidAdView once, keeps
 * it in adView, and requests a new ad on every call. Listener callbacks are forwarded to the base
 * class's onError, onAdClick and onAdLoaded. release and onDestroy tear down the native view.
 */
package lib.page.core

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.altelin.exelbid.ExelBidAdView
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.OnBannerAdListener
import lib.page.core.util.CLog

/**
 * 엑셀빗 배너 광고.
 */
class ExelBidBannerAd(unit:String,model: AdModels.AdModel) : BaseAdView(unit, model) {
    var parentLayout: ViewGroup? = null
    var adUnitKey: String = ""
    var loadRequested = true
    /**
     * 배너 나타내기.
     */
    override fun createView(layout: ViewGroup): View? {
        super.createView(layout)

        // sdkInitialized comes from initAdKey; without it no view is created and the caller
        // receives null.
        if (!sdkInitialized) {
            onError("NOT init SDK")
            return null
        }

        loadRequested=true;


        // The view is built and attached only on the first successful call; later calls reuse it
        // and just call loadAd again.
        if(adView==null)
        {
            Log.i("PAGE_APP","BannerExelBid try to attach()!!")

            adUnitKey = getAdKey("exelbid_banner_adunit_id")

            CLog.i("BannerExelBid mBannerKey   " + adUnitKey)

            val mAdView = ExelBidAdView(context)
            adView = mAdView
            mAdView.setAdUnitId(adUnitKey)
            // With auto refresh off, new ads come from the loadAd call at the end of createView.
            mAdView.setAutoRefreshDisable() //자동 새로고침 중지.
            mAdView.setAdListener(object : OnBannerAdListener {
                override
                // The error code's string form becomes the error message; count is ignored.
                fun onAdFailed(code: ExelBidError, count: Int) {
                    // 배너 로드 실패.
                    onError("$code")
                }

                override
                fun onAdClicked() {
                    // 배너 클릭.
                    CLog.d("BannerExelBid   onClick")
                    onAdClick()
                }

                override
                fun onAdLoaded() {
                    // 배너 로드 성공.
                    CLog.d("BannerExelBid   onLoaded")
                    this@ExelBidBannerAd.onAdLoaded()
                }
            })

            attachView(layout, mAdView)
            parentLayout=layout
        }

        (adView as ExelBidAdView).loadAd()

        return adView
    }
    override fun getTypeName()="exelbid_banner"
    /**
     * 광고 해제.
     */
    override
    fun release() {
        (adView as? ExelBidAdView)?.apply {
            onPause()
            destroy()
        }
        super.release()
    }
    override
    fun onDestroy() {
        // Base cleanup runs before the native view is destroyed, the reverse of the order in
        // release.
        super.onDestroy()
        (adView as? ExelBidAdView)?.apply {
            destroy()
        }
    }
    fun initAdKey()
    {if(AdSdkChecker.isReady(activity)){
        adUnitKey = getAdKey("exelbid_banner_adunit_id")
            sdkInitialized=true;
    }}
    override
    fun attachActivity(activity: BaseActivity2): ExelBidBannerAd {
        super.attachActivity(activity)

       initAdKey()

        return this
    }
}
