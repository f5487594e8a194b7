/*
 * Coroutine body, usable as a launch block, that passes its one text as a single-item array to
 * ContentLoader's speak.
 */
package lib.wordbit.delivery.preview

import lib.page.core.ContentLoader
import kotlinx.coroutines.CoroutineScope

class PlayTtsCoroutine(
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ContentLoader.getInstance().speak(arrayOf(text))
    }
}
