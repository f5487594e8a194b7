/*
 * Starts lottieMatchContent on one item and lottieMatchMean on another through
 * FlowHelper.launchOnMain with the activity; the scope argument passed in is unused.
 */
package lib.wordbit.delivery.matching

import kotlinx.coroutines.CoroutineScope
import lib.page.core.FlowHelper
import lib.wordbit.databinding.ItemMatchingGameBinding

class PlayLottieOnMain(
    private val activity: MatchingGameActivity,
    private val binding: ItemMatchingGameBinding,
    private val binding1: ItemMatchingGameBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowHelper.launchOnMain(activity) {
            binding.lottieMatchContent.playAnimation()
            binding1.lottieMatchMean.playAnimation()
        }

    }
}
