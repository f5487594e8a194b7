/*
 * Callback that finishes the review activity only when its event reports isFinish; the event must
 * be a ReviewPositionEvent, or the cast throws ClassCastException.
 */
package lib.wordbit.delivery.review

import lib.wordbit.delivery.review.viewmodel.ReviewViewModel

internal class FinishOnCompleteCallback(private val event: ReviewViewModel.ReviewEvent, private val activity: ReviewActivity) : () -> Unit {
    override fun invoke() {
        if ((event as ReviewViewModel.ReviewEvent.ReviewPositionEvent).isFinish) {
            activity.finish()
        }
    }
}
