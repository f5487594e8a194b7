package lib.wordbit.learning.inner

import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread part of Word2Fragment.showDetail: the more button first, then the detail area.
 */
class Word2DetailContinuation(private val fragment: Word2Fragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Both calls touch views, so the caller must launch this on the main dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateMoreButton()
        fragment.updateDetail()
    }
}
