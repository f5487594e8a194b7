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

internal class MoveToNextAction(private val activity: ReviewActivity, private val job: Job) : () -> Unit {
    override fun invoke() {
        ExampleFormatter.hide(activity.binding.containerReviewCount)
        // Running in lifecycleScope means the wait and the move are cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // Wait for the covers to be cleared before moving on
            job.join()
            // Passes false explicitly, whereas MoveToNextDelayedAction relies on moveToNext's
            // default argument.
            activity.viewModel.moveToNext(false)
        }
    }
}
