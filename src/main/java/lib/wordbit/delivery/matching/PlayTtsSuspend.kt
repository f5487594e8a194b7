package lib.wordbit.delivery.matching

import kotlinx.coroutines.CoroutineScope
import lib.page.core.ContentLoader

// Coroutine block that plays the given text through TTS.
class PlayTtsSuspend(private val text: String) : suspend (CoroutineScope) -> Unit {

    /**
     * Wraps the text in a one-element array for playTts; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ContentLoader.getInstance().playTts(arrayOf(text))
    }
}
