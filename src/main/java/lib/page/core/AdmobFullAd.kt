package lib.page.core

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import lib.page.core.ad.dialog.AdFullDialog
import lib.page.core.databinding.ViewFullAdmobTypeCBinding
import lib.page.core.util.FirebaseOpenAdConfig

/**
 * Full-screen AdMob native ad of [AdFullDialog]: loads one native ad for the model's "ad_unit_id"
 * and binds it into the dialog's ad layout; a missing key or a load error moves the dialog on to
 * the next model.
 */
class AdmobFullAd(private val context: Context, private val dialog: AdFullDialog) : AdController() {
    private var nativeAd: NativeAd? = null

    override fun load(adModel: FirebaseOpenAdConfig.KeysetModel) {
        // No "ad_unit_id" in the keyset fails at once, letting the dialog try the next model.
        val unitId = adModel.keySet["ad_unit_id"] ?: return dialog.onLoadFail(adModel)
        AdLoader.Builder(context, unitId)
            .forNativeAd { nativeAd = it }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) = dialog.onLoadFail(adModel)
                override fun onAdLoaded() = dialog.onLoaded(adModel)
                override fun onAdClicked() = dialog.onClick(adModel)
            })
            .build().loadAd(AdRequest.Builder().build())
    }

    /**
     * Loaded means a native ad was delivered, whatever the listener reported.
     */
    override fun isAdLoaded(): Boolean = nativeAd != null

    override fun show(container: ViewGroup, activity: Activity?) {
        // Nothing is inflated if no ad arrived.
        val ad = nativeAd ?: return
        // attachToRoot is true, so the layout is added to the container directly.
        val binding = ViewFullAdmobTypeCBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.primary.text = ad.headline
        binding.cta.text = ad.callToAction
        // setNativeAd registers the view for impressions and clicks, which AdMob requires.
        binding.nativeAdView.setNativeAd(ad)
        dialog.activeClose()
    }

    override fun stop() {
        nativeAd?.destroy()
    }
}
