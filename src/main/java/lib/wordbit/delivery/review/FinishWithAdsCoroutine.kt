/*
 * Suspending step that asks the view model for its next type list and, only when nextTypeList
 * returns false, finishes the activity with ads.
 */
package lib.wordbit.delivery.review

import kotlinx.coroutines.CoroutineScope

internal class FinishWithAdsCoroutine(private val activity: ReviewActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.viewModel.nextTypeList()) {
            activity.finishWithAds()
        }
    }
}
