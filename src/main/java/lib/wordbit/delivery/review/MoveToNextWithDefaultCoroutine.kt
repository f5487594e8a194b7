/*
 * Suspending step that calls the view model's moveToNext with its default argument, unlike
 * MoveToNextCoroutine, which passes false.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope

internal class MoveToNextWithDefaultCoroutine(private val activity: ReviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.moveToNext()
    }
}
