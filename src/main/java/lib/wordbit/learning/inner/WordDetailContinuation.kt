package lib.wordbit.learning.inner

import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread part of WordFragment.showDetail: the more button first, then the detail area.
 */
class WordDetailContinuation(private val fragment: WordFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Both calls touch views, so the caller must launch this on the main dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateMoreButton()
        fragment.updateDetail()
    }
}
