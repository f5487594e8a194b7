/*
 * Waits 300 ms and does all view work on the main thread. Only after that does it clear the view
 * model's selection, so the selection stays set until the views are repainted.
 */
package lib.wordbit.delivery.preview

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lib.wordbit.R

// Re-enables all buttons and restores the look of unsolved items after a wrong match.
class WrongAnswerResetCoroutine(
    private val activity: PreviewMatchingActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // For 300 ms the buttons stay unclickable and the wrong-answer look stays visible before
        // they are restored.
        delay(300)

        withContext(Dispatchers.Main) {
            activity.inflateviewList.forEach { view ->
                view.btnMatchContent.isClickable = true
                view.btnMatchMean.isClickable = true
            }

            // Content
            for (index in activity.inflateviewList.indices) {
                // Solved state is tracked separately for each side. With solvedIndexList [0, 2],
                // only rows 1 and 3 get their content button repainted, and the meaning loop
                // checks solvedMeanIndexList the same way.
                if (activity.viewModel.solvedIndexList.indexOf(index) != -1) continue

                activity.inflateviewList[index].btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                activity.inflateviewList[index].textMatchContent.setTextColor(activity.resources.getColor(R.color.match_content_color, null))
            }

            // Mean
            for (index in activity.inflateviewList.indices) {
                if (activity.viewModel.solvedMeanIndexList.indexOf(index) != -1) continue

                activity.inflateviewList[index].btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                activity.inflateviewList[index].textMatchMean.setTextColor(activity.resources.getColor(R.color.white, null))
            }
        }

        activity.viewModel.resetSelectVariable()
    }
}
