package lib.wordbit.delivery.matching

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope

// Coroutine block that starts the given Lottie animation.
class PlayLottieSuspend(private val lottieView: LottieAnimationView) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is not used; launch this on the main dispatcher because it touches a view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lottieView.playAnimation()
    }
}
