/*
 * Suspend job that reloads the view model's interval list, always passing false.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope

internal class LoadIntervalListRefreshJob(
    private val activity: ReviewActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadIntervalList(false)
    }
}
