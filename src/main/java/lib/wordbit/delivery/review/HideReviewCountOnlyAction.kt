/*
 * Action that hides the activity's review count container through ExampleFormatter when invoked.
 */
package lib.wordbit.delivery.review

import lib.page.core.ExampleFormatter

internal class HideReviewCountOnlyAction(private val activity: ReviewActivity) : () -> Unit {
    override fun invoke() {
        ExampleFormatter.hide(activity.binding.containerReviewCount)
    }
}
