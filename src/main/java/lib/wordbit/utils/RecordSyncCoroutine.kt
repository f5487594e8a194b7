package lib.wordbit.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.page.core.user.UserContentRepository

class RecordSyncCoroutine(
    private val prayIds: AtomicReference<List<String>?>,
    private val noteIds: AtomicReference<List<String>?>,
    private val wishIds: AtomicReference<List<String>?>,
    private val todoIds: AtomicReference<List<String>?>,
    private val counts: AtomicReference<MutableList<Int>?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fills the shared references in place; callers read them after this returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads the ids and counts of each record type off the main thread
        withContext(Dispatchers.IO) {
            prayIds.set(UserContentRepository.getInstance().getIdsByType("pray"))
            noteIds.set(UserContentRepository.getInstance().getIdsByType("note"))
            wishIds.set(UserContentRepository.getInstance().getIdsByType("wish"))
            todoIds.set(UserContentRepository.getInstance().getIdsByType("todo"))

            counts.get()!![0] = UserContentRepository.getInstance().countByType("pray")
            counts.get()!![1] = UserContentRepository.getInstance().countByType("note")
            counts.get()!![2] = UserContentRepository.getInstance().countByType("wish")
            counts.get()!![3] = UserContentRepository.getInstance().countByType("todo")
        }
    }
}
