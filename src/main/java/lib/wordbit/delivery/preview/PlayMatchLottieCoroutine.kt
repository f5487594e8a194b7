/*
 * Starts the match Lottie animations on the content item and the meaning item together, which can
 * be two different rows.
 */
package lib.wordbit.delivery.preview

import kotlinx.coroutines.CoroutineScope
import lib.wordbit.databinding.ItemMatchingGameBinding

class PlayMatchLottieCoroutine(
    private val contentBinding: ItemMatchingGameBinding,
    private val meanBinding: ItemMatchingGameBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contentBinding.lottieMatchContent.playAnimation()
        meanBinding.lottieMatchMean.playAnimation()
    }
}
