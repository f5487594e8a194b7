/*
 * Sets the data source on the given player, then hands the player to prepareAwait.
 */
package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CoroutineScope

class MediaPlayerSourceCoroutine(
    private val player: MediaPlayer,
    private val dataSource: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call happens outside the shared mutex and before preparation.
        player.setDataSource(dataSource)
        TtsMediator.MediaPlayerTtsPlayer.prepareAwait(player)
    }
}
