/*
 * Emits one review event into the view model's event flow and, if emitting throws, emits a message
 * event with the error text or "Error".
 */
package lib.wordbit.delivery.review.viewmodel

import kotlinx.coroutines.CoroutineScope
import lib.page.core.util.CLog

class SendEventCoroutine(
    private val event: ReviewViewModel.ReviewEvent,
    private val viewModel: ReviewViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            CLog.i("[uit] sendEvnet : " + event)
            viewModel._flowEvent.emit(event)
        } catch (e: Throwable) {
            viewModel._flowEvent.emit(ReviewViewModel.ReviewEvent.MessageEvent(e.message ?: "Error"))
        }
    }
}
