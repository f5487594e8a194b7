/*
 * Speaks a list of text chunks in order, pausing a fixed interval after each, once the job held in
 * the shared reference has finished.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import lib.page.core.TtsLanguage

class PlayTtsChunksCoroutine(
    private val parentJob: AtomicReference<Job?>,
    private val chunkedTextList: List<String>,
    private val context: Context,
    private val language: TtsLanguage,
    private val interval: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference must hold a job, or this throws; waiting on it keeps this playback from
        // overlapping earlier work.
        parentJob.get()!!.join()

        // Skips all chunks if this coroutine was cancelled while waiting.
        if (!scope.isActive) return

        chunkedTextList.forEach { text ->
            TtsMediator.playTts(context, text, language)
            // Cancellation during the pause ends the loop early.
            delay(interval)
        }
    }
}
