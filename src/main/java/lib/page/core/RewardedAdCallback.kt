package lib.page.core

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import lib.page.core.util.CLog
import java.util.concurrent.atomic.AtomicReference

/**
 * Receives the shared earned flag, the listener told of a close without the reward, and the host
 * activity.
 */
class RewardedAdCallback(
    earned: AtomicReference<Boolean?>,
    private val listener: BaseActivity2.RewardAdListener,
    activity: BaseActivity2
) : FullScreenContentCallback() {
    /**
     * Shared with the code that grants the reward, so reads here see whatever that code last set.
     */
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
        // Clearing the activity's rewarded ad drops the reference to the ad that failed to show.
        activity.rewardedAd = null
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
