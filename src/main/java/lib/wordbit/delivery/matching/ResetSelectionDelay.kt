/*
 * After a 300 ms pause, makes every row's two buttons clickable again, restores unsolved buttons
 * to round_layout_quiz with their default text colours, then clears the view model's selection.
 */
package lib.wordbit.delivery.matching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.wordbit.R

class ResetSelectionDelay(
    private val activity: MatchingGameActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        withContext(Dispatchers.Main) {
            // Clickability comes back for all rows, solved ones included.
            activity.inflateviewList.forEach {
                it.btnMatchContent.isClickable = true
                it.btnMatchMean.isClickable = true
            }

            activity.inflateviewList.forEachIndexed { index, it ->
                if (activity.viewModel.solvedIndexList.indexOf(index) == -1) {
                    it.btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                    it.textMatchContent.setTextColor(
                        activity.resources.getColor(
                            R.color.match_content_color,
                            null
                        )
                    )
                }
            }

            activity.inflateviewList.forEachIndexed { index, it ->
                if (activity.viewModel.solvedMeanIndexList.indexOf(index) == -1) {
                    it.btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                    it.textMatchMean.setTextColor(
                        activity.resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
            }
        }
        // This runs after the main-thread block returns, so the selection is cleared only after
        // the views are reset.
        activity.viewModel.resetSelectVariable()
    }
}
