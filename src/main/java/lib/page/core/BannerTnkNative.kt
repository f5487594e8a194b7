/*
 * Loads a Tnk native ad and binds it into a layout through the BaseBannerAd lifecycle.
 * attachActivity calls checkReady, which sets initialized only if AdSdkChecker reports the unit
 * ready. Each createView call builds a new NativeAdItem with a listener and starts loading it.
 * When the load succeeds, the listener reports a show and inflates and binds the ad views into the
 * parent passed to createView.
 */
package lib.page.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.NativeAdItem
import com.tnkfactory.ad.NativeViewBinder

import lib.page.core.util.CLog

class BannerTnkNative(unit:String, model: AdModels.AdModel):BaseBannerAd(unit, model) {

    /**
     * Re-read on every createAdItem call.
     */
    private var placementId: String? = null
    override fun getNetworkName(): String {
        return "tnk_n"
    }


    override fun destroy() {
        super.destroy()
    }

    override fun release() {
        super.release()
    }

    /**
     * Each call creates a separate ad item and listener, so repeated calls start independent
     * loads.
     */
    override fun createView(parent: ViewGroup?): View? {
        super.createView(parent)
        CLog.i("BannerTnkNative try to attach()!!")
        val item = createAdItem()
        item.listener = object : AdListener() {
            override fun onError(item: AdItem?, e: AdError?) {
                super.onError(item, e)
                logError(e?.message)
            }

            override fun onLoad(item: AdItem?) {
                super.onLoad(item)
                if(item!=null) {
                    onAdShow()
                    // parent!! throws if createView was given a null parent.
                    bindAd(item as NativeAdItem, parent!!)
                }
            }

            override fun onClick(item: AdItem?) {
                super.onClick(item)
                onAdClick()
            }

            override fun onShow(item: AdItem?) {
                super.onShow(item)
            }
        }

        item.load()
        // adView is assigned only in bindAd, so this returns whatever adView holds when load()
        // returns.
        return adView
    }

    fun createAdItem():NativeAdItem{
        this.placementId = getAdKey("tnkad_native_placement_id")
        // A null or empty key falls back to the tnkad_native_placement_id string resource.
        if(this.placementId.isNullOrEmpty()){
            this.placementId = AppContext.getContext().getString(R.string.tnkad_native_placement_id)
        }
            return NativeAdItem(context, this.placementId)

    }

    fun checkReady(){
        if(AdSdkChecker.isReady(unitName)){
            // Only ever sets the flag to true; a unit that is not ready leaves initialized
            // unchanged.
            initialized = true
        }
    }

    override fun attachActivity(activity: BaseActivity2): BannerTnkNative {
        super.attachActivity(activity)
        checkReady()
        return this
    }

    fun bindAd(adItem: NativeAdItem, layout: ViewGroup) {
        // Items that report not loaded are skipped, leaving the layout untouched.
        if (adItem.isLoaded) {
            // inflate with a non-null root attaches the layout to it and returns the root, so
            // adView becomes the parent layout itself.
            adView = LayoutInflater.from(context)
                .inflate(R.layout.view_native_tnk, layout)

            // 뷰 id 를 매핑한 뒤 AdItem.attach 함수로 컨테이너에 광고를 붙입니다.
            val binder = NativeViewBinder(R.id.native_ad_content)
            binder.iconId(R.id.native_ad_icon)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_desc)
                .watermarkIconId(R.id.native_ad_watermark_container)
                .addClickView(R.id.itemView)
            adItem.attach(layout, binder)
        }
    }
}
