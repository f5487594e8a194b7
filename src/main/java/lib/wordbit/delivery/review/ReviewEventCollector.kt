/*
 * Flow collector that passes every collected ReviewViewModel.ReviewEvent to the activity's
 * handleEvent, one at a time in emission order.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.flow.FlowCollector
import lib.wordbit.delivery.review.viewmodel.ReviewViewModel

internal class ReviewEventCollector(
    private val activity: ReviewActivity
) : FlowCollector<ReviewViewModel.ReviewEvent> {

    override suspend fun emit(value: ReviewViewModel.ReviewEvent) {
        activity.handleEvent(value)
    }
}
