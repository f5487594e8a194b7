/*
 * Fronts an interstitial ad with a delegate chosen when it is shown: a FragmentActivity gets an
 * AdsXInterstitial, and any other Activity gets an AdsLegacyInterstitial. The listener and view
 * model are stored here and forwarded to the current delegate when set. They are replayed onto
 * each new delegate when the kind changes, so callers may set them before or after the first
 * showAds.
 */
package lib.page.core

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.telvilia.ads.custom.AdsNativeView
import com.telvilia.ads.interstitial.AdsLegacyInterstitial
import com.telvilia.ads.interstitial.AdsXInterstitial
import com.telvilia.ads.viewmodels.AdsViewModel

internal class InterstitialAdController(val contentView: AdsNativeView? = null) : su3 {
  private var delegate: su3? = null

  var viewModel: AdsViewModel? = null
    private set
  override fun bindViewModel(viewModel: AdsViewModel) {
    this.viewModel = viewModel
    delegate?.bindViewModel(viewModel)
  }

  /**
   * True only when a bound view model holds a successful data result; false when none is bound or
   * the result is absent.
   */
  fun hasData(): Boolean {
    return viewModel?.dataResult?.value?.isSuccess == true
  }

  private var listener: o7? = null
  override fun dismiss() {
    delegate?.dismiss()
  }

  override fun setListener(value: o7?) {
    listener = value
    delegate?.setListener(value)
  }

  override fun showAds(context: Context) {
    // When asActivityOrNull gives null, the failure goes to the listener instead of showing, and
    // the message always prints null.
    val actualContext: Activity? = context.asActivityOrNull()
    if (actualContext == null) {
      listener?.onAdFailedToShow(k7(null, "actualContext require Activity but is ${actualContext}"))
      return
    }

    if (actualContext is FragmentActivity) {
      // A delegate is rebuilt only when its kind no longer matches the activity type; the old
      // one's listener is cleared before it is dismissed.
      if (delegate !is AdsXInterstitial) {
        delegate?.setListener(null)
        delegate?.dismiss()
        delegate = AdsXInterstitial().also { interstitial ->
          interstitial.setContentView(contentView)
          interstitial.setListener(listener)
          viewModel?.also {
            interstitial.bindViewModel(it)
          }
        }
      }
    } else {
      if (delegate !is AdsLegacyInterstitial) {
        delegate?.setListener(null)
        delegate?.dismiss()
        delegate = AdsLegacyInterstitial().also { interstitial ->
          interstitial.setContentView(contentView)
          interstitial.setListener(listener)
          viewModel?.also {
            interstitial.bindViewModel(it)
          }
        }
      }
    }
    // The caller's original context is passed on, not the resolved Activity.
    delegate?.showAds(context)
  }

}
