/*
 * Coroutine body that puts the matching board back into a playable state: it makes every button
 * clickable, redraws the hearts with the given count, then resets the look of each row half that
 * is not yet solved.
 */
package lib.wordbit.delivery.preview

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.R

class ResetStateCoroutine(
    private val activity: PreviewMatchingActivity,
    private val cur: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.inflateviewList.forEach {
            it.btnMatchContent.isClickable = true
            it.btnMatchMean.isClickable = true
        }

        activity.initHeart(cur)

        // Restore the look of content buttons that are not solved yet
        for(i in activity.inflateviewList.indices) {
            var selectItem = activity.inflateviewList[i]
            // Content and meaning halves are checked against separate solved lists because a
            // matched pair can sit in different rows; with solvedIndexList [0] and
            // solvedMeanIndexList [2], row 0 keeps its content look but its meaning half is
            // restored.
            if(activity.viewModel.solvedIndexList.indexOf(i) == -1) {
                selectItem.apply {
                    btnMatchContent.setBackgroundResource(R.drawable.round_layout_quiz)
                    textMatchContent.setTextColor(
                        activity.resources.getColor(R.color.match_content_color, null))
                }
            }
        }

        // Restore the look of meaning buttons that are not solved yet
        for(i in activity.inflateviewList.indices) {
            var selectItem = activity.inflateviewList[i]
            if(activity.viewModel.solvedMeanIndexList.indexOf(i) == -1) {
                selectItem.apply {
                    btnMatchMean.setBackgroundResource(R.drawable.round_layout_quiz)
                    textMatchMean.setTextColor(
                        activity.resources.getColor(R.color.white, null))
                }
            }
        }
    }
}
