package lib.page.core

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import lib.page.core.util.CLog
import java.util.concurrent.atomic.AtomicReference

/**
 * Same shape as RewardedAdCallback, but a failure to show is reported to the listener instead of
 * clearing the activity's ad.
 */
class RewardedAdFailCallback(
    earned: AtomicReference<Boolean?>,
    private val listener: BaseActivity2.RewardAdListener,
    activity: BaseActivity2
) : FullScreenContentCallback() {
    private val earned: AtomicReference<Boolean?>
    private val activity: BaseActivity2

    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        CLog.d("DEVLOG_R_AD", "Ad was clicked.")
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        CLog.d("DEVLOG_R_AD", "Ad dismissed fullscreen content.")
        // A close before the reward was earned is reported to the listener as a failure.
        if (earned.get() != true) {
            listener.onFail()
        }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when ad fails to show.
        CLog.d(
            "DEVLOG_R_AD",
            "Ad failed to show fullscreen content. :: " + adError.getCode().toString() + " :: " + adError.message
        )
        // Unlike RewardedAdCallback, nothing on the activity is cleared; the listener hears of it.
        listener.onFail()
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        CLog.d("DEVLOG_R_AD", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        // Called when ad is shown.
        CLog.d("DEVLOG_R_AD", "Ad showed fullscreen content.")
    }

    init {
        this.earned = earned
        this.activity = activity
    }
}
