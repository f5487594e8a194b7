/*
 * A linear layout that inflates a native rect ad template, requests one native ad using the ad
 * unit id from a keyset, and fills the template with the returned ad. loadAd and
 * loadAdWithListener hide the view and call requestAd, which destroys the held ad and starts a
 * load only when none is in flight. The loading flag is shared with NativeAdLoadListener and the
 * companion's onNativeAdLoaded, which clear it on failure and after binding. bindNativeAd makes
 * the view visible, and the held ad is destroyed on re-request, on a bind error and on detach.
 */
package lib.page.core.ad.nativead.rect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import lib.page.core.OnInitListener
import lib.page.core.databinding.LayoutAdmobNativeRectBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig

class NativeAdmobView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val SAMPLE_AD_VIDEO_KEY = "ca-app-pub-3940256099942544/1044960115"
    val SAMPLE_AD_IMAGE_KEY = "ca-app-pub-3940256099942544/2247696110"

    val SAMPLE_AD_KEY = SAMPLE_AD_IMAGE_KEY

    lateinit var admobBinding: LayoutAdmobNativeRectBinding
    /**
     * The latest delivered ad, set by onNativeAdLoaded and kept so it can be destroyed later.
     */
    var ad: NativeAd? = null

    var init = false
    /**
     * True from the start of a load until failure or binding; while true, requestAd starts no new
     * load.
     */
    var loading = false

    init {
        MobileAds.initialize(context, OnInitListener(this))
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        admobBinding = LayoutAdmobNativeRectBinding.inflate(inflater)

        // The template's root fills this layout in both directions.
        addView(admobBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun destroyAd() {
        ad?.destroy()
    }

    fun loadAd(action: String, adModel: FirebaseOpenAdConfig.KeysetModel) {
        // Stays invisible until bindNativeAd runs, including when the load fails.
        visibility = View.INVISIBLE
        requestAd(action, adModel, null)
    }

    fun loadAdWithListener(action: String, adModel: FirebaseOpenAdConfig.KeysetModel, listener: AdLoadCallback) {
        visibility = View.INVISIBLE
        requestAd(action, adModel, listener)
    }

    fun requestAd(action: String, adModel: FirebaseOpenAdConfig.KeysetModel, listener: AdLoadCallback?) {
        // Runs before the loading check, so the held ad is destroyed even when this call then
        // starts no load.
        destroyAd()

        // Null if keySet is null or has no ad_unit_id entry; the view is then hidden below.
        val key = adModel.keySet?.get("ad_unit_id")
        key?.let { adKey ->
            if (!loading) {
                loading = true
                // Video ads start muted, and no custom playback controls are requested.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .setCustomControlsRequested(false)
                    .build()

                val options = NativeAdOptions.Builder()
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .setVideoOptions(videoOptions)
                    .build()

                val builder = AdLoader.Builder(context, adKey)
                builder.withNativeAdOptions(options).forNativeAd { ad ->
                    onNativeAdLoaded(this@NativeAdmobView, ad)
                }.withAdListener(NativeAdLoadListener(listener, action, this@NativeAdmobView))

                val adLoader = builder.build()

                // A mediation value of 1 uses the single-ad loadAd; any other value, including
                // null, uses loadAds with a count of 1.
                if (adModel.mediation == 1) {
                    CLog.d("DEVLOG_NT_AD", "MEDIATION :: USE")
                    adLoader.loadAd(AdRequest.Builder().build())
                } else {
                    adLoader.loadAds(AdRequest.Builder().build(), 1)
                    CLog.d("DEVLOG_NT_AD", "MEDIATION :: UNUSE")
                }
            }
        }

        // With no ad unit id, the view is removed from layout and the loading flag is reset.
        if (key == null) {
            CLog.d("DEVLOG_NT_AD", "ERROR :: NO ADKEY")
            visibility = View.GONE
            loading = false
        }

    }

    /**
     * Puts the ad's headline, call to action, icon and media into the template views, then
     * registers the ad with the NativeAdView; any exception destroys the held ad and removes the
     * view from layout.
     */
    fun bindNativeAd(nativeAd: NativeAd) {
        try {
            visibility = View.VISIBLE
            val store = nativeAd.store
            val advertiser = nativeAd.advertiser
            val headline = nativeAd.headline
            val body = nativeAd.body
            val cta = nativeAd.callToAction
            val rating = nativeAd.starRating
            val icon = nativeAd.icon

            admobBinding.mediaView.isEnabled = false
            admobBinding.nativeAdView.callToActionView = admobBinding.cta
            admobBinding.nativeAdView.headlineView = admobBinding.primary
            admobBinding.nativeAdView.mediaView = admobBinding.mediaView

            admobBinding.primary.text = headline
            admobBinding.cta.text = cta

            // The icon view is collapsed when the ad supplies no icon.
            if (icon != null) {
                admobBinding.icon.visibility = View.VISIBLE
                admobBinding.icon.setImageDrawable(icon.drawable)
            } else {
                admobBinding.icon.visibility = View.GONE
            }

            if (admobBinding.body != null) {
                admobBinding.nativeAdView.bodyView = admobBinding.primary
            }

            // Called after the asset views are assigned, so the NativeAdView is given the ad with
            // those views already in place.
            admobBinding.nativeAdView.setNativeAd(nativeAd)
        } catch (e: Exception) {
            e.printStackTrace()

            // When reached from onNativeAdLoaded, ad is the same object being bound, because
            // view.ad is set first.
            ad?.destroy()
            visibility = View.GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the held ad when the view leaves its window.
        ad?.destroy()
    }

    companion object {
        /**
         * Runs for each delivered ad: it stores the ad, binds it, and only then clears loading, so
         * no new load can start during binding.
         */
        private fun onNativeAdLoaded(view: NativeAdmobView, ad: NativeAd) {
            view.ad = ad
            CLog.d("DEVLOG_NT_AD", "HAS VIDEO CONTENT :: ${ad.mediaContent?.hasVideoContent()}")
            view.bindNativeAd(ad)
            view.loading = false
        }
    }

    /**
     * Optional hooks called by NativeAdLoadListener, onFail on a load error and onLoaded on the
     * load event.
     */
    interface AdLoadCallback {
        fun onFail()
        fun onLoaded()
    }
}
