/*
 * Builds an InMobi native banner. Once the SDK is ready, createView inflates a LinearLayout,
 * starts an asynchronous InMobiNative load and returns the still-empty layout at once. When the
 * load succeeds, the listener fills that layout through bindViews, reports success and attaches it
 * to the root, while failures and clicks go to the base class notifications. attachActivity must
 * run before createView, because it initializes the SDK and sets the sdkInitialized flag that
 * createView checks.
 */
package lib.page.core

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.squareup.picasso.Picasso

import lib.page.core.util.CLog
import lib.page.core.util.ViewExtensions

class InMobiNativeAd(unit: String, m: AdModel) : BaseBannerAd(unit, m) {
  private var nativeAd: InMobiNative? = null
  private var adView: LinearLayout? = null
  /**
   * Set from the configured key on each createView, so the initial 1 is replaced before any load
   * is requested.
   */
  private var placementId = 1L

  override fun createView(root: ViewGroup?): View? {
    super.createView(root)
    // Both the flag set by initSdk and the SDK's own state must report readiness; otherwise the
    // failure is reported and no view is produced.
    if (!sdkInitialized || !InMobiSdk.isSDKInitialized()) {
      notifyFailed("NOT init SDK")
      return null
    }
    val tempKey = getAdKey("inmobi_native_banner_key")
    try {
      // The key must parse as a decimal long; a value such as "abc" makes createView return null
      // before any layout is inflated or ad requested.
      placementId = tempKey.toLong()
    } catch (e: Exception) {
      return null
    }
    // Takes the layout from an earlier call out of root, so repeated createView calls do not leave
    // old layouts behind.
    currentView?.let { root?.removeView(it) }
    adView = LayoutInflater.from(mActivity).inflate(R.layout.view_native_inmobi, null) as LinearLayout
    nativeAd = InMobiNative(mActivity, placementId, object : NativeAdEventListener() {
      override fun onAdLoadSucceeded(ad: InMobiNative, info: AdMetaInfo) {
        // Runs after the load completes, when adView already holds the layout returned below; root
        // must be non-null by then.
        val rendered: View? = bindViews(ad, root!!)!!
        if (rendered == null) {
          CLog.d("devlog", "Could not render Strand!")
        } else {
          notifyLoaded()
          attachAd(root, adView)
        }
      }

      override fun onAdLoadFailed(ad: InMobiNative, status: InMobiAdRequestStatus) {
        notifyFailed("${status.message}")
      }

      override fun onAdImpressed(p0: InMobiNative) {
        CLog.d("devlog", "onAdImpressed")
      }

      override fun onAdClicked(p0: InMobiNative) {
        CLog.d("devlog", "onAdClicked")
        notifyClicked()
      }
    })
    nativeAd?.setVideoEventListener(InMobiVideoListener())
    nativeAd?.load()
    // The returned layout stays empty until onAdLoadSucceeded binds the ad's content into it.
    currentView = adView
    return currentView
  }

  override fun getNetworkName(): String = "inmobi_n"

  override fun onPause() {
    nativeAd?.pause()
    super.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    nativeAd?.destroy()
  }

  private fun bindViews(ad: InMobiNative, root: ViewGroup): View? {
    val adIcon = adView?.findViewById<View>(R.id.adIcon) as ImageView
    val adTitle = adView?.findViewById<View>(R.id.adTitle) as TextView
    val adDescription = adView?.findViewById<View>(R.id.adDescription) as TextView
    val adAction = adView?.findViewById<View>(R.id.adAction) as Button
    val contentView = adView?.findViewById<View>(R.id.adContent) as FrameLayout
    val ratingBar = adView?.findViewById<View>(R.id.adRating) as RatingBar
    Picasso.get().load(ad.adIconUrl).into(adIcon)
    adTitle.text = ad.adTitle
    adDescription.text = ad.adDescription
    adAction.text = ad.adCtaText
    CLog.d(
      "devlog",
      "inMobiNative.adTitle   " + ad.adTitle + "      inMobiNative.adDescription    " + ad.adDescription + " inMobiNative.adRating     " + ad.adRating
    )
    val metrics = DisplayMetrics()
    mActivity.windowManager.defaultDisplay.getMetrics(metrics)
    val widthPixels = metrics.widthPixels
    // The primary media view is sized to the full display width in pixels, for example 1080 on a
    // screen 1080 pixels wide.
    contentView.addView(ad.getPrimaryViewOfWidth(mActivity, contentView, root, widthPixels))
    val rating = ad.adRating
    // A rating of 0 leaves the RatingBar at whatever its layout sets.
    if (rating != 0F) ratingBar.rating = rating
    with(ViewExtensions) {
      // Taps on the call-to-action button are throttled before the SDK reports the click and opens
      // the landing page.
      adAction.onThrottleClick { nativeAd!!.reportAdClickAndOpenLandingPage() }
    }
    return adView
  }

  /**
   * Acts only when this ad unit is enabled; an SDK that is already initialized is not initialized
   * again, but the flag is still set.
   */
  fun initSdk() {
    if (checker.isEnabled(adUnit)) {
      if (!InMobiSdk.isSDKInitialized()) {
        InMobiSdk.init(mActivity, getAdKey("inmobi_app_id"), null, null)
      }
      InMobiSdk.setLogLevel(InMobiSdk.LogLevel.ERROR)
      sdkInitialized = true
    }
  }

  /**
   * The activity is bound first so that initSdk has the context it passes to the SDK, and this is
   * returned so calls can be chained.
   */
  override fun attachActivity(activity: BaseActivity2): InMobiNativeAd {
    super.attachActivity(activity)
    initSdk()
    return this
  }
}
