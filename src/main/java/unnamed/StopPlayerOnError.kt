/*
 * Stops the given player if it is playing and swallows any exception thrown while doing so.
 */
package unnamed

import android.media.MediaPlayer

class StopPlayerOnError(private val player: MediaPlayer) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        runCatching {
            if (player.isPlaying) player.stop()
        }
    }

}
