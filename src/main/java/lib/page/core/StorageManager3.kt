package lib.page.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserStudyStore

/**
 * The user's stored state of an item, as the quiz's right-answer panel reads and changes it.
 */
object StorageManager3 {
    fun instance() = this

    /** Adds the item to the favourites or takes it out, and shows the new state. */
    fun updateFavoriteCoroutine(item: Item3, panel: ResultRightPanel) {
        panel.updateBookmarkState(UserStudyStore.toggleFavorite(item))
    }

    /** Reads the item's favourite state off the main thread, then shows it with the item's spoken text. */
    suspend fun loadItemTtsCoroutine(item: Item3, panel: ResultRightPanel) {
        val saved = UserStudyStore.isFavorite(item.itemId)
        withContext(Dispatchers.Main) {
            panel.setFavoriteSelected(saved)
            panel.updateTtsText()
        }
    }
}
