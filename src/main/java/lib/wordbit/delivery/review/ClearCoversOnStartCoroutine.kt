/*
 * Suspending function object that, when invoked with any scope, has the review activity's view
 * model clear covers.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope

internal class ClearCoversOnStartCoroutine(private val activity: ReviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.clearCovers()
    }
}
