/*
 * Plays the refuse animations on the meaning button and the content button together, each taken
 * from its own binding. The caller supplies both Animation objects, and the two bindings can
 * belong to different rows.
 */
package lib.wordbit.delivery.preview

import android.view.animation.Animation
import kotlinx.coroutines.CoroutineScope
import lib.wordbit.databinding.ItemMatchingGameBinding

class StartButtonAnimationsCoroutine(
    private val binding: ItemMatchingGameBinding,
    private val matchMeandRefuseAnimation: Animation,
    private val contentBinding: ItemMatchingGameBinding,
    private val matchContentRefuseAnimation: Animation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.btnMatchMean.startAnimation(matchMeandRefuseAnimation)
        contentBinding.btnMatchContent.startAnimation(matchContentRefuseAnimation)
    }
}
