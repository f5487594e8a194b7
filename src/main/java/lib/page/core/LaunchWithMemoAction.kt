/*
 * Wraps a plain block as a suspending scope action and ignores the scope.
 */
package lib.page.core

import kotlinx.coroutines.CoroutineScope

class LaunchWithMemoAction(
    private val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
