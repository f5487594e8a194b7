/*
 * Shows a Mobwith SDK native ad as a banner. First, attachActivity stores the activity as context
 * and marks the SDK ready if the manager reports the unit initialized. Then createView inflates
 * the native layout, attaches it to the group, registers a callback and starts loading. Load
 * results and clicks come back through notifyLoaded, notifyFailed and notifyClicked.
 */
package lib.page.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.mobwith.sdk.MobwithNativeAdView
import com.mobwith.sdk.callback.iBannerCallback
import lib.page.core.util.CLog

class MobwithNativeBannerAd(unit: String, model: AdModel) : BaseBannerAd(unit, model) {
    private var loaded = false

    override fun getNetworkName(): String = "mobwith_n"

    override fun destroy() {
        super.destroy()
    }

    override fun createView(group: ViewGroup): View? {
        super.createView(group)

        // Without SDK initialization this reports failure and returns no view, so attachActivity
        // must run before createView.
        if (!sdkInitialized) {
            notifyFailed("NOT init SDK")
            return null
        } else {
            CLog.i("BannerMobwithNative try to attach()!!")
            // An existing adView is returned as is, with no second inflation or load request.
            if (adView == null) {
                try {

                    // The same config value is passed to both the constructor and setUnitId.
                    var unitId = getConfigValue("mobwith_native_unit_id")

                    adView = View.inflate(activity, R.layout.layout_mobwith_native, null )
                    var nativeAdView = MobwithNativeAdView(
                        activity,unitId, adView as FrameLayout,R.layout.layout_mobwith_native, R.id.mediaContainerView,
                        R.id.imageViewAD, R.id.imageViewLogo, R.id.textViewTitle,
                        R.id.textViewDesc, R.id.buttonGo, R.id.infoViewLayout, R.id.imageViewInfo
                    )
                    nativeAdView.setUnitId(unitId)

                    this.attachView(group, adView)
                    nativeAdView.setAdListener(object : iBannerCallback {
                        override fun onLoadedAdInfo(isSuccess: Boolean, message: String) {
                            if (isSuccess) {
                                loaded = true
                                notifyLoaded()
                            } else {
                                notifyFailed("CODE :: $message")
                            }
                        }

                        override fun onAdClicked() {
                            CLog.d("BannerMobWithNative onClickedAd()!!")
                            notifyClicked()
                        }
                    })
                    nativeAdView.loadAd()

                } catch (e : Exception) {
                    // If the exception came after inflation, adView stays set and is still
                    // returned below.
                    notifyFailed("CODE :: " + e.message)
                }
            } else {
                /** 이미 광고 붙음. */
            }
            return adView
        }
    }

    fun setLoaded(isLoaded: Boolean) {
        this.loaded = isLoaded
    }

    fun initSdkIfReady() {
        // If the unit is not initialized, the flag is left as it was rather than cleared.
        if (sdkManager.isInitialized(unit)) {
            sdkInitialized = true
        }
    }

    override fun attachActivity(act: BaseActivity2): MobwithNativeBannerAd {
        super.attachActivity(act)
        context = act
        initSdkIfReady()
        return this
    }

    var context: Context? = null
}
