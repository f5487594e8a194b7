/*
 * Loads Google native ads through AdLoader, using the unit id stored under "ad_unit_id" in a
 * keyset, and renders them into a dialog's container. There are two paths. initialize preloads an
 * ad into nativeAd so that isLoaded and showNativeAd can use it later. showInstantAd loads an ad
 * and binds it as soon as it arrives. Both paths share the loading flag, so only one request runs
 * at a time, and both report load, click and failure events to adDialog. bindNativeAd inflates the
 * layout, fills in the ad assets and registers the views with NativeAdView.
 */
package lib.page.core

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lib.page.core.ad.interstitial.AdDialog
import lib.page.core.databinding.ViewFullAdmobTypeCBinding
import lib.page.core.util.CLog
import lib.page.core.util.FirebaseOpenAdConfig
import lib.page.core.util.ViewExtensions.onThrottleClick

class NativeAdmob(
    activity: BaseActivity2,
    dialog: AdDialog,
    duration: Long,
    action: String?,
) : AdModule(activity, dialog, duration, action) {

    /**
     * Set before a request starts and cleared on success or failure, so calls made while a load is
     * in flight are skipped.
     */
    private var loading = false
    private var adsInitialized = false
    /**
     * Holds the most recently delivered ad from either load path. isLoaded and showNativeAd both
     * depend on it being non-null.
     */
    private var nativeAd: NativeAd? = null
    val TEST_NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/1044960115"
    val TEST_NATIVE_VIDEO_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110"
    val TEST_NATIVE_AD_UNIT_ID_FALLBACK = "ca-app-pub-3940256099942544/1044960115"

    /**
     * Runs on every construction of this class. The completion callback only flips adsInitialized.
     */
    init {
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity) {
            setAdsInitialized(true)
        }
    }

    /**
     * Releases the held ad's resources.
     */
    override fun destroyAd() {
        nativeAd?.destroy()
    }

    /**
     * Returns without loading when the keyset is null, it has no "ad_unit_id", a load is running,
     * or an ad is already held. A second call after a successful preload therefore does nothing.
     */
    override fun initialize(adModel: FirebaseOpenAdConfig.KeysetModel) {
        CLog.d("JHCHOI_NT_AD", "PRELOAD!! :: ${action}")
        adModel.keySet?.let { keySet ->
            val unitId = keySet["ad_unit_id"]
            if (unitId != null && !loading) {
                if (nativeAd == null) {
                    CLog.d("JHCHOI_NT_AD", "LOADING!! :: ${action}")
                    // Set before the loader is built, so a repeat call made before any callback
                    // fires is ignored.
                    loading = true
                    val nativeOptions = NativeAdOptions.Builder().setMediaAspectRatio(3).build()
                    val adLoader = AdLoader.Builder(baseActivity, unitId)
                        .withNativeAdOptions(nativeOptions)
                        .forNativeAd { ad: NativeAd ->
                            nativeAd = ad
                            CLog.d("JHCHOI", "HAS VIDEO CONTENT :: ${nativeAd?.mediaContent?.hasVideoContent()}, hasController : ${nativeAd?.mediaContent?.videoController}")
                            loading = false
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdClicked() {
                                adDialog?.onClick()
                            }
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                CLog.d("JHCHOI_NT_AD", adError.message)
                                adDialog?.onLoadFail(adModel)
                                // For invalid-request and no-fill errors the flag stays set for
                                // 2000 ms. For example, a no-fill at t=0 makes calls to initialize
                                // up to about t=2 s return early. All other errors release the
                                // flag at once.
                                if (adError.code == AdRequest.ERROR_CODE_INVALID_REQUEST || adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                                    // Release the loading flag only after a short pause
                                    GlobalScope.launch {
                                        delay(2000)
                                        setLoading(false)
                                    }
                                } else {
                                    setLoading(false)
                                }
                            }
                            override fun onAdLoaded() {
                                adDialog?.onLoaded()
                                CLog.d("JHCHOI_NT_AD", "AD LOADED!! : ${action}")
                            }
                        })
                        .build()
                    val adRequest = AdRequest.Builder().build()
                    // A mediation value of exactly 1 issues a single loadAd request. Any other
                    // value, including null, goes through loadAds with a count of 1.
                    if (adModel.mediation == 1) {
                        CLog.d("JHCHOI_NT_AD", "MEDIATION :: USE")
                        adLoader.loadAd(adRequest)
                    } else {
                        CLog.d("JHCHOI_NT_AD", "MEDIATION :: UNUSE")
                        // Normally load 1 ad
                        adLoader.loadAds(adRequest, 1)
                    }
                }
            }
        }
    }

    /**
     * True once either path has delivered an ad.
     */
    override fun isLoaded(): Boolean {
        return nativeAd != null
    }

    /**
     * Binds the preloaded ad into the container. Nothing happens if no ad is held.
     */
    override fun showNativeAd(container: ViewGroup) {
        CLog.e("JDI_LOG", "showNative Admob")
        nativeAd?.let {
            bindNativeAd(container, it)
        }
    }

    /**
     * Loads an ad and binds it into the container the moment it arrives. Unlike initialize, it
     * does not skip when an ad is already held, so a new ad replaces the stored reference. Video
     * starts muted unless the remote config key "native_admob_video_mute" says otherwise.
     */
    override fun showInstantAd(adModel: FirebaseOpenAdConfig.KeysetModel, container: ViewGroup) {
        adModel.keySet?.let { keySet ->
            val unitId = keySet["ad_unit_id"]
            if (unitId != null) {
                if (!loading) {
                    loading = true
                    val adLoader = AdLoader.Builder(baseActivity, unitId)
                        .withNativeAdOptions(
                            NativeAdOptions.Builder()
                                .setMediaAspectRatio(3)
                                .setVideoOptions(
                                    VideoOptions.Builder()
                                        .setStartMuted(RemoteConfig.getBoolean("native_admob_video_mute", true))
                                        .setCustomControlsRequested(false)
                                        .build()
                            )
                            .build()
                    )
                        .forNativeAd { adUnit ->
                            nativeAd = adUnit
                            CLog.d("JHCHOI", "HAS VIDEO CONTENT :: ${adUnit.mediaContent?.hasVideoContent()}, hasController : ${adUnit.mediaContent?.videoController}")
                            bindNativeAd(container, adUnit)
                            loading = false
                        }
                        .withAdListener(object : AdListener() {
                            // With no ad to show, the failure is reported, the flag is released
                            // immediately and the dialog is closed.
                            override fun onAdFailedToLoad(adError: LoadAdError) {
                                CLog.d("JHCHOI_NT_AD", "ERROR :: ${adError.message}")
                                adDialog.onLoadFail(adModel)
                                setLoading(false)
                                adDialog.dismissAllowingStateLoss()
                            }
                            override fun onAdClicked() {
                                CLog.d("JHCHOI_NT_AD", "AD ONCLICK!!")
                                // Disables the call-to-action and info views after the first
                                // click, so later taps on them do nothing.
                                container.findViewById<View>(R.id.cta)?.isEnabled = false
                                container.findViewById<View>(R.id.info_field)?.isEnabled = false
                                adDialog.onClick()
                            }
                            override fun onAdLoaded() {
                                CLog.d("JHCHOI_NT_AD", "AD LOADED!!")
                                adDialog.onLoaded()
                            }
                        })
                        .build()

                    val adRequest = AdRequest.Builder().build()
                    if (adModel.mediation == 1) {
                        CLog.d("JHCHOI_NT_AD", "MEDIATION :: USE")
                        adLoader.loadAd(adRequest)
                    } else {
                        // Normally load 1 ad
                        adLoader.loadAds(adRequest, 1)
                        CLog.d("JHCHOI_NT_AD", "MEDIATION :: UNUSE")
                    }
                }
            }
        }
    }

    /**
     * True when the ad names a store but no advertiser. For example, store "Play" with a null
     * advertiser gives true, while both present gives false.
     */
    fun isStoreListing(nativeAd: NativeAd): Boolean {
        val store = nativeAd.store
        val advertiser: String? = nativeAd.advertiser
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)
    }

    /**
     * Appends the inflated layout to the container without clearing it, so each call adds another
     * ad view. Each asset is assigned to its NativeAdView slot before setNativeAd is called.
     */
    fun bindNativeAd(container: ViewGroup, nativeAd: NativeAd) {
        try {
            val binding = ViewFullAdmobTypeCBinding.inflate(baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            container.addView(binding.root)
            var body = nativeAd.body
            val callToAction = nativeAd.callToAction
            val headline = nativeAd.headline
            val starRating = nativeAd.starRating
            var advertiserText = nativeAd.advertiser
            val icon = nativeAd.icon
            binding.apply {
                nativeAdView.callToActionView = cta
                nativeAdView.headlineView = primary
                nativeAdView.mediaView = mediaView

                secondary.visibility = View.VISIBLE
                // Chooses which label fills the secondary line and registers that view under the
                // matching asset role. The store is preferred, then the advertiser; otherwise the
                // text is empty and no role is registered.
                val secondaryText = if (isStoreListing(nativeAd)) {
                    nativeAdView.storeView = secondary
                    nativeAd.store
                } else if (!TextUtils.isEmpty(advertiserText)) {
                    nativeAdView.advertiserView = secondary
                    advertiserText
                } else {
                    ""
                }

                // Populate the TextViews
                primary.text = headline
                cta.text = callToAction

                // Star rating and Text rating handling
                if (starRating != null && starRating > 0) {
                    secondary.visibility = View.GONE
                } else {
                    secondary.text = secondaryText
                    secondary.visibility = View.VISIBLE
                }

                if (icon != null) {
                    binding.icon.setVisibility(View.VISIBLE)
                    binding.icon.setImageDrawable(icon.drawable)
                } else {
                    binding.icon.setVisibility(View.GONE)
                }

                // body is nullable in the binding, so the text is set only when the layout
                // includes that view. The registered body view is infoField, not body.
                binding.body?.let {
                    it.text = body
                    nativeAdView.bodyView = infoField
                }

                // Called after every asset view is assigned, so the ad is associated with the
                // complete set of views.
                nativeAdView.setNativeAd(nativeAd)
                // The close button is enabled only when the ad carries media content. Otherwise it
                // stays in its layout-defined state.
                if (nativeAd.mediaContent != null) {
                    adDialog.activeClose()
                    baseActivity?.let {
                        adClose.setText(R.string.close)
                        adClose.setTextColor(ContextCompat.getColor(it, R.color.nt_ad_enable_close))
                        adClose.isEnabled = true
                    }
                }
                // Throttled, so rapid repeated taps trigger the dismiss once.
                adClose.onThrottleClick { adDialog.dismissAllowingStateLoss() }
            }
        } catch (e: Exception) {
            // Any failure while inflating or binding destroys the held ad and closes the dialog
            // instead of showing a partial view.
            e.printStackTrace()
            // Binding failed: release the loaded ad and close the dialog
            this.nativeAd?.destroy()
            adDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Used from the listener callbacks, including the delayed coroutine, to update the shared
     * flag.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setAdsInitialized(isInitialized: Boolean) {
        adsInitialized = isInitialized
    }
}
