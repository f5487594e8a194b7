/*
 * Resumes a coroutine that waits for MediaPlayer playback to complete.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CompletionListener(
    private val continuation: CancellableContinuation<Unit>
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // The isActive check skips a continuation that is already cancelled or resumed.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
