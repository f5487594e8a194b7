package lib.page.core

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult

/**
 * Loads a Lottie animation from a raw resource on the calling thread.
 */
object LottieLoader {
    /**
     * Blocks while parsing, so keep it off the main thread. A failure is carried in the result
     * rather than thrown.
     */
    fun loadSync(context: Context, rawRes: Int): LottieResult<LottieComposition>? =
        LottieCompositionFactory.fromRawResSync(context, rawRes)
}
