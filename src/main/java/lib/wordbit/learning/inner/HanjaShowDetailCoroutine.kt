/*
 * Runs as a coroutine body that refreshes the given fragment's more button, then its detail view.
 */
package lib.wordbit.learning.inner

import kotlinx.coroutines.CoroutineScope

class HanjaShowDetailCoroutine(private val fragment: HanjaImageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.updateMoreButton()
        fragment.updateDetail()
    }
}
