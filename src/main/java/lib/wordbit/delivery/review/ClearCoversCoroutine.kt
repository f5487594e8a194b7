/*
 * Suspending step that has the review activity's view model clear covers when invoked.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope

internal class ClearCoversCoroutine(private val activity: ReviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.clearCovers()
    }
}
