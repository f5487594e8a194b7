/*
 * Resumes a coroutine that waits for MediaPlayer preparation once onPrepared fires.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PreparedListener(
    private val continuation: CancellableContinuation<Unit>
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        // The isActive check keeps a late or repeated callback from resuming a cancelled or
        // finished continuation.
        if (continuation.isActive) continuation.resume(Unit)
    }

}
