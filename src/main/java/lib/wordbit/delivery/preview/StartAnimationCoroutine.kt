/*
 * Coroutine body, usable as a launch block, that starts playback of the given Lottie view when the
 * coroutine runs.
 */
package lib.wordbit.delivery.preview

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope

class StartAnimationCoroutine(
    private val view: LottieAnimationView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.playAnimation()
    }
}
