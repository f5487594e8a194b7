/*
 * Action that hides the review count at once, then on an IO coroutine waits for the given job
 * before calling the view model's moveToNext.
 */
package lib.wordbit.delivery.review

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.ExampleFormatter

internal class MoveToNextDelayedAction(private val activity: ReviewActivity, private val job: Job) : () -> Unit {
    override fun invoke() {
        ExampleFormatter.hide(activity.binding.containerReviewCount)
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Wait for the covers to be cleared before moving on
            job.join()
            // No argument is passed, so moveToNext's default applies, unlike MoveToNextAction,
            // which passes false.
            activity.viewModel.moveToNext()
        }
    }
}
