package lib.page.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.UserStudyStore

/**
 * Binds a new item to the card's surroundings: its bookmark state is read off the main thread,
 * then shown on the favourite button.
 */
class ItemBindCoroutine(private val item: Item3, private val container: Container) : suspend (CoroutineScope) -> Unit {
    /**
     * The bookmark is read on the scope's dispatcher. The button is then set on Main, because it
     * is a view.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val saved = UserStudyStore.isFavorite(item.itemId)
        withContext(Dispatchers.Main) {
            container.setFavoriteSelected(saved)
        }
    }
}
