/*
 * Builds and runs a native banner ad on the ExelBid SDK inside the shared banner lifecycle of
 * BaseBannerAd. attachActivity must run first: it reads the ad unit key and sets initialized, and
 * createView refuses to load without that flag. The first createView call inflates the layout,
 * creates the ExelBidNative object with its listener and binds the layout's view ids. It then
 * attaches the hidden banner to the parent. Every call then requests an ad. The listener callbacks
 * later reveal or hide the banner and report shows and clicks to the base class.
 */
package lib.page.core

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.altelin.exelbid.ExelBidNative
import com.altelin.exelbid.common.ExelBidError
import com.altelin.exelbid.common.NativeViewBinder
import com.altelin.exelbid.common.OnAdNativeListener

import lib.page.core.util.CLog

class BannerExelBid(unit: String, model: AdModels.AdModel) : BaseBannerAd(unit, model) {

    /**
     * Created only on the first createView call, so destroy and release check isInitialized before
     * touching it.
     */
    lateinit var mNativeAd: ExelBidNative
    private var container: ViewGroup? = null

    private var adUnitKey: String = ""
    /**
     * True from the start of each createView until onLoaded or onFailed clears it.
     */
    var loading = true


    override fun createView(parent: ViewGroup?): View? {
        super.createView(parent)

        // initialized comes from loadAdUnitKey, so a banner never given an activity returns null
        // here and requests nothing.
        if (!initialized) {
            logError("NOT init SDK")
            return null
        }

        loading = true
        Log.i("PAGE_APP", "BannerExelBid try to attach()!!")

        // Setup runs once; later calls reuse the same view and native object and only reload.
        if (adView == null) {
            adUnitKey = getAdKey("exelbid_adunit_id")
            CLog.i("BannerExelBid mBannerKey   $adUnitKey")
            val bannerView =
                LayoutInflater.from(AppContext.getContext()).inflate(R.layout.view_native_exelbid, null) as RelativeLayout

            val itemView = bannerView.findViewById<LinearLayout>(R.id.itemView)
            val imageView = bannerView.findViewById<ImageView>(R.id.main_image)

            mNativeAd = ExelBidNative(
                context, adUnitKey,
                object : OnAdNativeListener {
                    override fun onFailed(e: ExelBidError?, errorCode:Int) {
                        loading = false

                        logError(e.toString())
                        // INVISIBLE keeps the banner's layout space while hiding the failed slot.
                        bannerView.visibility = View.INVISIBLE
                    }

                    override fun onClick() {
                        CLog.d("BannerExelBid_N   onClick" + imageView.width)

                        onAdClick()
                    }

                    override fun onLoaded() {
                        loading = false
                        // The ad is shown before the banner is revealed, so the view becomes
                        // visible with content already bound.
                        mNativeAd.show()
                        bannerView.visibility = View.VISIBLE
                    }

                    override fun onShow() {
                        onAdShow()
                    }
                })

            mNativeAd.setNativeViewBinder(
                NativeViewBinder.Builder(itemView)
                    .callToActionButtonId(R.id.button)
                    .titleTextViewId(R.id.title)
                    .textTextViewId(R.id.desc)
                    .adInfoImageId(R.id.info_img)
                    .mainImageId(R.id.main_image)
                    .iconImageId(R.id.imageView)
                    .build()
            )
            // Stays hidden until onLoaded makes it visible.
            bannerView.visibility = View.INVISIBLE

            container = parent

            attach(parent, bannerView)
            adView = bannerView

            mNativeAd.setAdUnitId(adUnitKey)
        }


        // Runs on every createView call, so calling createView again requests a fresh ad into the
        // existing view.
        mNativeAd.loadAd()
        return adView
    }


    override fun getNetworkName(): String {
        return "exelbid"
    }

    /**
     * The native ad is paused and destroyed before the base cleanup runs, whereas release runs the
     * base cleanup first.
     */
    override fun destroy() {
        if (this::mNativeAd.isInitialized && mNativeAd != null) {
            mNativeAd.onPause()
            mNativeAd.onDestroy()
        }
        super.destroy()
    }

    override fun release() {
        super.release()

        if (this::mNativeAd.isInitialized && mNativeAd != null) mNativeAd.onDestroy()
    }


    /**
     * Marks the banner usable whatever key getAdKey returns, including an empty one.
     */
    fun loadAdUnitKey() {
        adUnitKey = getAdKey("exelbid_adunit_id")
        initialized = true
    }

    override fun attachActivity(activity: BaseActivity2): BannerExelBid {
        super.attachActivity(activity)
        loadAdUnitKey()
        return this
    }
}
