/*
 * Starts one animation on btnMatchMean of the first binding and another on btnMatchContent of the
 * second; callers must invoke it on the main thread because it touches views directly.
 */
package lib.wordbit.delivery.matching

import android.view.animation.Animation
import kotlinx.coroutines.CoroutineScope
import lib.wordbit.databinding.ItemMatchingGameBinding

class StartButtonAnimations(
    private val binding: ItemMatchingGameBinding,
    private val animation: Animation,
    private val binding1: ItemMatchingGameBinding,
    private val animation1: Animation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.btnMatchMean.startAnimation(animation)
        binding1.btnMatchContent.startAnimation(animation1)
    }
}
