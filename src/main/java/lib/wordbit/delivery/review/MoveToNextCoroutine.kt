/*
 * Suspending step that calls the view model's moveToNext with false, not with its default argument
 * as MoveToNextWithDefaultCoroutine does.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope

internal class MoveToNextCoroutine(private val activity: ReviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.moveToNext(false)
    }
}
