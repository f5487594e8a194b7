/*
 * Speaks one text in the given language only after the job held in the reference has finished, and
 * only if still active.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import lib.page.core.TtsLanguage

class PlayTtsCoroutine(
    private val parentJob: AtomicReference<Job?>,
    private val context: Context,
    private val text: String,
    private val language: TtsLanguage,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null reference throws here.
        parentJob.get()!!.join()

        if (!scope.isActive) return

        TtsMediator.playTts(context, text, language)
    }
}
