package lib.wordbit.learning.inner

import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the more button and the detail area of the fragment.
 */
class ShowDetailCoroutine(val fragment: HanjaFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * The more button is refreshed before the detail area on each invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateMoreButton()
        fragment.updateDetail()
    }
}
